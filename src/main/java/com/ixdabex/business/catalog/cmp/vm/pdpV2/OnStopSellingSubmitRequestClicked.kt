/*
 * Sends one status change for a listing: ACTIVE when selling online is requested, INACTIVE
 * otherwise. On success it logs an event, refreshes the local inventory copy, shows a toast, sets
 * the uniqueness flag to true and flips the listing type in the UI state. On any other result it
 * logs a failure event and shows an error toast.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.AnalyticsPageStatusInfo
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.PageStatusFinalInfo
import com.ixdabex.business.catalog.cmp.model.network.type.ComputedListingType
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.framework.base.kmp.model.catalog.Status
import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem
import com.ixdabex.business.network.utils.ApiResult
import kotlinx.coroutines.flow.update

private suspend fun PDPV2ViewModel.onStopSellingSubmitRequestClicked(
    tempUiState: PDPV2UiState.Success,
    isSellingOnline: Boolean
) {
    val unitId = tempUiState.productDetails.unitId
    // A missing listing id is sent as an empty string; the request is still made.
    val listingId = tempUiState.productDetails.listingId.orEmpty()

    // A single request item is sent. Its status comes from isSellingOnline and its version from
    // the product's updatedAt value.
    val response = repository.updateProduct(
        arrayListOf(
            UpdateProductRequestItem(
                listingId = listingId,
                status = Status(if (isSellingOnline) "ACTIVE" else "INACTIVE"),
                unitId = unitId,
                version = tempUiState.productDetails.updatedAt,
            ),
        ),
    )
    when (response) {
        is ApiResult.Success -> {
            // The first status passed is the opposite of the requested one and the second is the
            // requested one. For example, isSellingOnline true gives INACTIVE, then ACTIVE.
            analytics.pdpAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.PDP_SELL_ITEM_ONLINE_SUCCESS,
                AnalyticsEventFactory.create(
                    PageStatusFinalInfo(
                        CatalogScreen.PDP_V2_SCREEN.screenName,
                        getSource(),
                        getUnitId(),
                        getListingId(),
                        if (!isSellingOnline) "ACTIVE" else "INACTIVE",
                        if (isSellingOnline) "ACTIVE" else "INACTIVE",
                    ),
                ),
            )
            refreshItemInLocalInventory()
            toastManager.publish(ToastData("Request submitted. Please check in some time."))
            sellerCodeUniquenessState.update { true }

            // Only a Success state is changed. The lambda casts the value that update passes in,
            // so it relies on that value still being Success.
            if (_uiState.value is PDPV2UiState.Success) {
                _uiState.update {
                    val successState = it as PDPV2UiState.Success
                    // The listing type is flipped from its current value rather than set from
                    // isSellingOnline. ONLINE becomes OFFLINE, and any other value becomes ONLINE.
                    it.copy(
                        productDetails = successState.productDetails.copy(
                            computedListingType = if (successState.productDetails.computedListingType == ComputedListingType.ONLINE) ComputedListingType.OFFLINE else ComputedListingType.ONLINE,
                        ),
                    )
                }
            }
        }

        else -> {
            // The failure event carries only the status opposite to the requested one.
            analytics.pdpAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.PDP_SELL_ITEM_ONLINE_FAILED,
                AnalyticsEventFactory.create(
                    AnalyticsPageStatusInfo(
                        CatalogScreen.PDP_V2_SCREEN.screenName,
                        getSource(),
                        getUnitId(),
                        getListingId(),
                        if (!isSellingOnline) "ACTIVE" else "INACTIVE",
                    ),
                ),
            )
            toastManager.publish(ToastData("Something went wrong, please try again.", 1))
        }
    }
}
