package com.ixdabex.business.order.cmp.vm.instore

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Bumps the local checkout version and submits the current items. Totals from a successful response are applied
 * only while [submitScope] is active and no newer request has bumped the local checkout version; failures are reported.
 */
internal suspend fun InStoreCreateNewOrderViewModel.submitOrderItemsUpdate(
    submitScope: CoroutineScope,
) {
    // The id is bumped before the snapshot, so this request carries the new version, for example 4
    // becomes 5.
    _uiState.value = _uiState.value.copy(localCheckoutVersion = _uiState.value.localCheckoutVersion + 1)
    val stateAtRequest = uiState.value

    // With no items there is no network call. Totals go to zero and the custom discount is
    // cleared.
    if (stateAtRequest.productList.isEmpty()) {
        _uiState.value = uiState.value.copy(
            uiState = (uiState.value.uiState as? InStoreCreateNewOrderUIState.CreateOrderState)?.copy(
                checkoutId = null,
                isCtaEnabled = false,
                isFetchingPrice = false,
            ) ?: uiState.value.uiState,
            subTotal = 0.0,
            totalOrderPrice = 0.0,
            userSubmittedDiscount = null,
            orderDiscount = 0.0,
            roundOff = 0.0,
        )
        return
    }

    // Sends the snapshot, so edits made during the call are not included. A null custom discount
    // is sent as 0.0.
    val result = inStoreOrderApi
        .fetchPrice(
            checkoutId = stateAtRequest.localCheckoutVersion,
            phoneNumber = stateAtRequest.userSubmittedPhoneNumber.orEmpty(),
            items = stateAtRequest.productList,
            orderDiscount = stateAtRequest.userSubmittedDiscount ?: 0.0,
        )

    // The response is applied only if the scope is still active and the local checkout version has not
    // changed since the snapshot.
    if (result is ApiResult.Success &&
        stateAtRequest.uiState is InStoreCreateNewOrderUIState.CreateOrderState &&
        submitScope.isActive &&
        stateAtRequest.localCheckoutVersion == _uiState.value.localCheckoutVersion
    ) {
                val orderDetails = result.data
        // The state is rebuilt from the snapshot, so changes made during the call are replaced.
        _uiState.value =
            stateAtRequest.copy(
                uiState = InStoreCreateNewOrderUIState.CreateOrderState(
                    checkoutId = orderDetails.checkoutId,
                    isCtaEnabled = stateAtRequest.productList.isNotEmpty(),
                    isFetchingPrice = false,
                ),
                checkoutVersion = stateAtRequest.localCheckoutVersion,
                subTotal = orderDetails.subTotal,
                totalOrderPrice = orderDetails.totalAmount,
                orderDiscount = orderDetails.discount,
                roundOff = orderDetails.roundOff,
            )
        return
    }

    // A failure while creating the order is tracked and shown whatever the request id. The checkout id is kept,
    // but the CTA is disabled.
    if (result is ApiResult.Error && stateAtRequest.uiState is InStoreCreateNewOrderUIState.CreateOrderState) {
        inStoreAnalytics.analytics.track(
            category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            event = PincodeBusinessAnalyticsEvent.IN_STORE_CHECKOUT_INIT_FAILURE,
            properties = AnalyticsEventFactory.create {},
        )
        toastPublisher.publish(ToastData("Failed to update the changes, please try again!", 1, 0))
        _uiState.value =
            _uiState.value.copy(
                uiState = InStoreCreateNewOrderUIState.CreateOrderState(
                    checkoutId = stateAtRequest.uiState.checkoutId,
                    isCtaEnabled = false,
                    isFetchingPrice = false,
                ),
            )
    } else if (submitScope.isActive &&
        stateAtRequest.localCheckoutVersion == _uiState.value.localCheckoutVersion
    ) {
        // This is a result that was neither applied nor handled as a failure while building the order. The toast
        // shows only if this request is still current.
        toastPublisher.publish(ToastData("Failed to update the changes, please try again!", 1, 0))
    }
}
