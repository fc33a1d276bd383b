/*
 * Adapts a refund submit callback, taking an amount, a reason code and an optional item price, to
 * actions.onItemDetailsNextClick, passing along the stored return state.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import com.ixdabex.business.order.cmp.actions.instore.InStoreRefundDialogActions
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState

internal class RefundSubmitHandler(
    private val actions: InStoreRefundDialogActions,
    private val model: InStoreReturnState
) : (Float, String, String?) -> Unit {

    override fun invoke(refundAmount: Float, reasonCode: String, itemPrice: String?) {
        // The model must be ItemDetails, because any other state makes this cast throw
        // ClassCastException on invocation.
        actions.onItemDetailsNextClick(
            refundAmount,
            reasonCode,
            itemPrice,
            model as InStoreReturnState.ItemDetails
        )
    }
}
