package com.ixdabex.business.order.cmp.vm.instore

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.model.domain.InStoreCheckoutInitDomainData
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Bumps the request id and submits the current items. Totals from a successful response are applied
 * only while [submitScope] is active and the applied request id is unchanged; failures are reported.
 */
internal suspend fun InStoreCreateNewOrderViewModel.submitOrderItemsUpdate(
    submitScope: CoroutineScope,
) {
    // The id is bumped before the snapshot, so this request carries the new id, for example 4
    // becomes 5.
    _uiState.value = _uiState.value.copy(requestId = _uiState.value.requestId + 1)
    val stateAtRequest = uiState.value

    // With no items there is no network call. Totals go to zero and the custom discount is
    // cleared.
    if (stateAtRequest.items.isEmpty()) {
        _uiState.value = uiState.value.copy(
            uiState = (uiState.value.uiState as? InStoreCreateNewOrderUIState.Ready)?.copy(
                checkoutId = null,
                hasItems = false,
                isLoading = false,
            ) ?: uiState.value.uiState,
            subTotal = 0.0,
            totalAmount = 0.0,
            customDiscount = null,
            discount = 0.0,
            roundOff = 0.0,
        )
        return
    }

    // Sends the snapshot, so edits made during the call are not included. A null custom discount
    // is sent as 0.0.
    val result = orderApi
        .submitOrderItems(
            requestId = stateAtRequest.requestId,
            checkoutId = stateAtRequest.checkoutId,
            orderItems = stateAtRequest.items,
            displayedTotalDiscount = stateAtRequest.customDiscount ?: 0.0,
        )

    // The response is applied only if the scope is still active and the applied request id has not
    // changed since the snapshot.
    if (result is ApiResult.Success &&
        stateAtRequest.uiState is InStoreCreateNewOrderUIState.Ready &&
        submitScope.isActive &&
        stateAtRequest.appliedRequestId == _uiState.value.appliedRequestId
    ) {
        // Throws if the data is some other type.
        val orderDetails = result.data as InStoreCheckoutInitDomainData
        // The state is rebuilt from the snapshot, so changes made during the call are replaced.
        _uiState.value =
            stateAtRequest.copy(
                uiState = InStoreCreateNewOrderUIState.Ready(
                    checkoutId = orderDetails.checkoutId,
                    hasItems = stateAtRequest.items.isNotEmpty(),
                    isLoading = false,
                ),
                subTotal = orderDetails.subTotal,
                totalAmount = orderDetails.totalAmount,
                discount = orderDetails.discount,
                roundOff = orderDetails.roundOff,
            )
        return
    }

    // A failure in Ready is tracked and shown whatever the request id. The checkout id is kept,
    // but hasItems is set to false.
    if (result is ApiResult.Failure && stateAtRequest.uiState is InStoreCreateNewOrderUIState.Ready) {
        analytics.analytics.track(
            category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            event = PincodeBusinessAnalyticsEvent.IN_STORE_CHECKOUT_INIT_FAILURE,
            properties = AnalyticsEventFactory.create {},
        )
        toastEmitter.show(ToastData("Failed to update the changes, please try again!", 1, 0))
        _uiState.value =
            stateAtRequest.copy(
                uiState = InStoreCreateNewOrderUIState.Ready(
                    checkoutId = (stateAtRequest.uiState as InStoreCreateNewOrderUIState.Ready).checkoutId,
                    hasItems = false,
                    isLoading = false,
                ),
            )
    } else if (submitScope.isActive &&
        stateAtRequest.appliedRequestId == _uiState.value.appliedRequestId
    ) {
        // This is a result that was neither applied nor handled as a Ready failure. The toast
        // shows only if this request is still current.
        toastEmitter.show(ToastData("Failed to update the changes, please try again!", 1, 0))
    }
}
