/*
 * Extension that sends the pack action when an accepted order's acted-product count goes from zero
 * to one, guarded by the list snap state's busy flag.
 */
package com.ixdabex.business.order.cmp.vm

import androidx.camera.camera2.internal.L
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * Moves an accepted order to packing once the first product has been acted on.
 */
suspend fun BaseOrderDetailsScreenViewModel.checkAndMoveToPackingState(
    orderState: OrderDetailsState.Success,
    prevActedProductsCount: Int,
    newActedProductsCount: Int,
) {
    if (orderState.orderDetailsData.orderState != OrderState.ACCEPTED) return
    if (prevActedProductsCount != 0) return
    // A jump from 0 to 2 does not trigger the action.
    if (newActedProductsCount != 1 || listSnapState.isBusy()) return

    listSnapState.setBusy(true)
    val result = handleOrderActionClick(orderState.orderDetailsData, OrderAction.PACK)
    // On failure the order data is published again and the selection is cleared.
    if (!result) {
        uiStateFlow.value = OrderDetailsState.Success(orderState.orderDetailsData.copy())
        selectedItemIds.value = emptySet()
        L.d("Failed", 1, 0, 4, toastManager)
    }
    listSnapState.setBusy(false)
}
