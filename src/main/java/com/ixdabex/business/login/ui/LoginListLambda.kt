package com.ixdabex.business.login.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.login.vm.LoginViewModel
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.ui.screen.ExpandedDisputeRightItem

/**
 * The kind value picks the behaviour. 0 filters login input changes, 1 adds a dispute item to a
 * lazy list, and any other value chains two OkHttp client configurations.
 */
public class LoginListLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val newValue = arg as TextFieldValue
                // Input that no longer fits the allowed pattern is not passed on.
                if (LoginViewModel.inputRegex.matches(newValue.text)) {
                    (first as Function1<TextFieldValue, Unit>).invoke(newValue)
                }
                (second as LoginViewModel).screenState.value = LoginViewModel.LoginScreenState.FILL_FORM
                Unit
            }
            1 -> {
                val scope = arg as LazyListScope
                val displayData = first as DisputeDetailsDisplayData
                val actions = second as DisputeDetailsActions
                // Exactly one item is added per call.
                scope.item {
                    ExpandedDisputeRightItem(actions, displayData)
                }
                Unit
            }
            else -> {
                val outer = second as Function1<Any?, Any?>
                val builder = arg as okhttp3.OkHttpClient.Builder
                // The earlier configuration runs first, then the added one, on the same builder.
                (first as Function1<Any?, Any?>)(builder)
                outer(builder)
            }
        }
    }
}
