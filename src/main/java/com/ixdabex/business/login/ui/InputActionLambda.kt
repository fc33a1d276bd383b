/*
 * Dispatches a one-argument callback by kind. 0 stores a new text field value in captured state, 1
 * opens the given order from dispute details with a fixed source tag, and 2 wraps a new mobile
 * number in an action for the in-store order view model. Any other kind handles one byte. Each
 * branch casts the captured object and the argument without checks, so both must fit the kind.
 */
package com.ixdabex.business.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

public class InputActionLambda(
    private val captured: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val newValue = arg as TextFieldValue
                (captured as MutableState<TextFieldValue>).value = newValue
                Unit
            }
            1 -> {
                val orderId = arg as String
                (captured as DisputeDetailsActions).navigateToOrder(orderId, "DISPUTE_DETAILS_DISPUTE_SUMMARY")
                Unit
            }
            2 -> {
                val phoneNumber = arg as String
                val action = InStoreAction.MobileNumberChange(phoneNumber)
                (captured as InStoreCreateNewOrderViewModel).onAction(action)
                Unit
            }
            else -> {
                // This branch returns the builder from append, while the others return Unit.
                val byteValue = arg as Byte
                // Each call handles one byte, appended percent-encoded ("%XX") into the shared builder.
                (captured as StringBuilder).append("%%%02X".format(byteValue))
            }
        }
    }
}
