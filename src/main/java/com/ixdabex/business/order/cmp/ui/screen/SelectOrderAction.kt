package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.MutableState
import com.ixdabex.business.order.cmp.actions.OrderListActions
import com.ixdabex.business.designsystem.component.orderitem.OrderItem

class SelectOrderAction(
    val selectedOrder: MutableState<Pair<Boolean, OrderItem.Created?>>,
    val selectionState: MutableState<Pair<Boolean, OrderItem.Created?>>,
    val actions: OrderListActions,
) : Function0<Unit> {
    override fun invoke() {
        val order = selectedOrder.value.second
        // The selection is cleared before anything else, so it closes even when no order was held.
        selectedOrder.value = Pair<kotlin.Boolean, Nothing?>(false, null)
        // Orders that need a logistics placement show its pop-up first instead of being accepted
        if (order?.showLogisticsPlacement == true) {
            selectionState.value = Pair<kotlin.Boolean, OrderItem.Created?>(true, order)
            actions.onLogisticsPlacementPopUpShown(order.orderId, "ALL_ORDER")
        } else if (order != null) {
            actions.acceptOrder(order)
        }

        // This is logged on every call, with an empty id when no order was selected.
        actions.logNextDayOrderPopUpSelected(order?.orderId.orEmpty(), true)
    }
}
