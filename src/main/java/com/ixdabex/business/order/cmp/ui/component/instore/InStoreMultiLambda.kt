package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.MutableState
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.actions.OrderListActions

private class InStoreMultiLambda(
    private val state: MutableState<Pair<Boolean, OrderItem.Created?>>,
    private val logisticsPlacementDialogState: MutableState<Pair<Boolean, OrderItem.Created?>>,
    private val actions: OrderListActions
) : () -> Unit {
    /**
     * Clears the dialog state before acting. Orders that need logistics placement open that dialog
     * instead of being accepted. The selection is logged even when no order was held, with an empty
     * id.
     */
    override fun invoke() {
        val selectedOrder = state.value.second
        state.value = false to null
        
        if (selectedOrder?.showLogisticsPlacement == true) {
            logisticsPlacementDialogState.value = true to selectedOrder
            actions.onLogisticsPlacementPopUpShown(selectedOrder.orderId, "ORDER_SEARCH")
        } else if (selectedOrder != null) {
            actions.acceptOrder(selectedOrder)
        }
        actions.logNextDayOrderPopUpSelected(selectedOrder?.orderId.orEmpty(), true)
    }
}
