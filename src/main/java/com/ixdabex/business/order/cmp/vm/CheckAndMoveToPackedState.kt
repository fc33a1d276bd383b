/*
 * Extension on the order-details view model that, while an order is packing, reacts when the
 * acted-product count reaches the number of items with a nonzero modified quantity. It then either
 * sends the mark-packed action or schedules a delayed refresh. The list snap state's busy flag
 * keeps overlapping calls out.
 */
package com.ixdabex.business.order.cmp.vm

import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.coroutines.delay

/**
 * Marks a packing order as packed once the last remaining product has been acted on.
 */
suspend fun BaseOrderDetailsScreenViewModel.checkAndMoveToPackedState(
    orderState: OrderDetailsState.Success,
    prevActedProductsCount: Int,
    newActedProductsCount: Int,
) {
    // Items whose modified quantity is zero are left out of the total.
    val totalProductsToAct =
        orderState.orderDetailsData.itemList.count { it.modifiedOrderQuantity != 0 }
    if (orderState.orderDetailsData.orderState != OrderState.PACKING) return
    if (totalProductsToAct <= 1) return
    // For three such items, this goes on only when the count moves from 2 to 3.
    if (prevActedProductsCount != totalProductsToAct - 1) return
    if (newActedProductsCount != totalProductsToAct || listSnapState.isBusy()) return

    // A second call made while this one runs stops at the busy check above.
    listSnapState.setBusy(true)

    val hasAnyActionInProgress = orderState.orderDetailsData.itemList.any {
        it.modifiedOrderQuantity != 0
    }

    if (!isScreenVisibleFlow.value || !hasAnyActionInProgress) {
        // When the screen is not visible, the order is marked packed at once; if that fails, the
        // unchanged data is published again.
        val result = handleOrderActionClick(orderState.orderDetailsData, OrderAction.MARK_PACKED)
        if (!result) {
            uiStateFlow.value = OrderDetailsState.Success(orderState.orderDetailsData.copy())
        }
        listSnapState.setBusy(false)
        return
    }

    // Refresh the screen after a short pause instead of marking the order as packed
    taskManager.launchDefault {
        setRefreshing(true)
        delay(500L)
        uiStateFlow.value = OrderDetailsState.Success(orderState.orderDetailsData.copy())
        hasPendingAction = true
    }

    // The flag is cleared as soon as the refresh is launched, before its delay ends.
    listSnapState.setBusy(false)
}
