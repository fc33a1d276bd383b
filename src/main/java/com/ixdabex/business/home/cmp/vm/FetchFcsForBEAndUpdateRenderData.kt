/*
 * Loads the fulfilment centres (outlets) for the chosen business entity and publishes them to the
 * bottom sheet's `state` as render data, or as a typed error. `fetchFCsForBEAndUpdateRenderData`
 * runs in order: an optional business switch, a feature-flag refresh, a fulfilment centre lookup,
 * a details fetch, then the state update. `trackOutletSheetLoaded` sends the sheet-loaded
 * analytics event only on the success path and the NO_FC path. The network-error exits return
 * without tracking.
 */
package com.ixdabex.business.home.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.home.cmp.model.SelectFCRenderData
import com.ixdabex.business.home.cmp.model.SelectBEItemRenderData
import com.ixdabex.business.home.compose.ui.component.FromSheetSource
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.home.cmp.model.SelectFCBottomSheetData
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.util.FulfilmentCenterMapper
import com.ixdabex.pincode.core.kmm.session.storeswitch.StoreSwitchSession

suspend fun StoreSelectionBottomSheetViewModel.fetchFCsForBEAndUpdateRenderData(
    isDeviceRegisterRequired: Boolean,
    selectBEItemRenderData: SelectBEItemRenderData?,
    openedFrom: FromSheetSource
) {
    // Switching business: deselect the current one, fetch a token for the chosen one, then select it
    if (isDeviceRegisterRequired) {
        StoreSwitchSession.emit("BUSINESS_DESELECT")
        val businessEntityId = selectBEItemRenderData?.id
        // A token failure ends the switch after BUSINESS_DESELECT was emitted but before
        // BUSINESS_SELECT, so nothing is selected. A null entity id skips the token check and goes
        // straight to BUSINESS_SELECT.
        if (businessEntityId != null && userRepository.getUserToken(businessEntityId) == null) {
            state.value = ApiResult.Error(StoreSelectionBottomSheetViewModel.FCFetchErrorType.NETWORK)
            return
        }
        StoreSwitchSession.emit("BUSINESS_SELECT")
    }
    val isPincodeUser = userRepository.isLoggedIn()
    // The flag is true only when the permission use case allows it and the user is logged in. It
    // is refreshed on every call, before any early return below.
    mutableFeatureEnabled.value = storeCreationPermissionUseCase() && isPincodeUser
    // Without a fulfilment centre id result, the user gets a toast and the sheet gets a NETWORK
    // error. No analytics event is sent.
    val fulfilmentCenterId = userRepository.getFulfilmentCenterId() ?: run {
        toastSender.publish(
            ToastData("Some error occurred, please try again", 1)
        )
        state.value = ApiResult.Error(StoreSelectionBottomSheetViewModel.FCFetchErrorType.NETWORK)
        return
    }
    fetchFulfilmentCenterDetailsInternal()
    // An empty centre list is not a network failure. It takes the else branch and becomes a NO_FC
    // error.
    if (fulfilmentCenterId.response.fulfillmentCenters.isNotEmpty()) {
        val firmentResponse =
            fulfilmentCenterRepository.fetchFulfilmentCenterDetails(
                fulfilmentCenterId.response.fulfillmentCenters
            )
        if (firmentResponse is ApiResult.Success) {
            state.value = ApiResult.Success(
                SelectFCBottomSheetData(
                    firmentResponse.data.data.map {
                        // Each centre becomes one row. The row title is the address locality, or
                        // an empty string when the locality is missing.
                        SelectFCRenderData(
                            id = it.id,
                            title = it.address.locality ?: "",
                            isAcceptingOrders = FulfilmentCenterMapper.isFulfilmentCentreEnabled(it)
                        )
                    }
                )
            )
        } else {
            // A failed details fetch is reported the same way as a missing centre id: a toast,
            // then a NETWORK error, with no tracking.
            toastSender.publish(
                ToastData("Some error occurred, please try again", 1)
            )
            state.value = ApiResult.Error(StoreSelectionBottomSheetViewModel.FCFetchErrorType.NETWORK)
            return
        }
    } else {
        val organisationId = preferenceStore.getOrganizationId()
        val fcId = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id
        state.value = ApiResult.Error(StoreSelectionBottomSheetViewModel.FCFetchErrorType.NO_FC)
        // The NO_FC case is tracked before returning, so the loaded event fires even when there
        // are no outlets.
        trackOutletSheetLoaded(organisationId, fcId, openedFrom)
        return
    }
    // Reached only after a successful details fetch. The organisation and current centre ids are
    // read here, after the state update.
    trackOutletSheetLoaded(preferenceStore.getOrganizationId(), currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id, openedFrom)
}

private fun StoreSelectionBottomSheetViewModel.trackOutletSheetLoaded(
    organisationId: String?,
    fcId: String?,
    openedFrom: FromSheetSource
) {
    analyticsTracker.track(
        PincodeBusinessAnalyticsCategory.STORE_SWITCH,
        PincodeBusinessAnalyticsEvent.OUTLET_BOTTOM_SHEET_LOADED,
        AnalyticsEventFactory.create {
            put(StringAnalyticsConstants.organisationId, organisationId)
            put(StringAnalyticsConstants.fulfilmentCenterId, fcId)
            put(StringAnalyticsConstants.openedFrom, openedFrom.name)
        }
    )
}
