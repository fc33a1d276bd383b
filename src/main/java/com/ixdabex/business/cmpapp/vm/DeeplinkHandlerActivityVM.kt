/*
 * Resolves a deeplinked fulfilment centre and publishes the outcome. loadFulfillmentCenter first
 * checks the user's access to the centre, then fetches the centre's details. It makes the centre
 * the current one when it differs from the current centre. loadState is written twice, first as a
 * loading state and then as a finished state that carries the result, while booleanStateFlow
 * mirrors whether the load succeeded. Callers observe these flows and must launch the suspend
 * function from a coroutine.
 */
package com.ixdabex.business.cmpapp.vm

import androidx.lifecycle.ViewModel
import com.ixdabex.business.compose.InitialisationHandler
import com.ixdabex.business.crm.contract.noha.NohaDeregisterService
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreRepository
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads the store named by a deeplink and makes it the current store when the user has access.
 */
class DeeplinkHandlerActivityVM(
    val userIdProvider: CorePreferenceStore,
    val nohaClient: NohaDeregisterService,
    private val fulfilmentCentreRepository: FulfilmentCentreRepository,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val initialisationHandler: InitialisationHandler,
    private val logger: Logger,
) : ViewModel() {

    /**
     * NO_ACCESS when the access check fails; FETCH_FAILED when the fetch is not a success or its
     * data holds no centre with the requested id.
     */
    enum class LoadErrorReason { NO_ACCESS, FETCH_FAILED }

    /**
     * From loadFulfillmentCenter, incomingBeId is always null, because only the incoming centre id
     * is known there.
     */
    data class LoadError(
        val reason: LoadErrorReason,
        val currentBeId: String?,
        val currentFcId: String?,
        val incomingBeId: String?,
        val incomingFcId: String?,
    )

    /** hasActiveDelivery: a result is ready to hand to the next screen; vendor: third-party delivery store. */
    data class LoadState(
        val loading: Boolean = false,
        val hasActiveDelivery: Boolean = false,
        val deeplinkState: ApiResult<Unit, LoadError>? = null,
        val vendor: Boolean = false,
    )

    val booleanStateFlow = MutableStateFlow(false)
    val loadState = MutableStateFlow(LoadState())

    suspend fun loadFulfillmentCenter(fcId: String) {
        /**
         * Replaces the whole state, so a previous result and vendor flag are cleared while
         * loading.
         */
        loadState.value = LoadState(loading = true)
        val currentBeId = userIdProvider.getOrganizationId()
        val currentFcId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id
        val result: ApiResult<Unit, LoadError> =
            if (!fulfilmentCentreRepository.hasFulfilmentCenterAccess(fcId)) {
                ApiResult.Error(LoadError(LoadErrorReason.NO_ACCESS, currentBeId, currentFcId, null, fcId))
            } else {
                val details = fulfilmentCentreRepository.fetchFulfilmentCenterDetails(listOf(fcId))
                // A non-success result, null data or no matching id all give null here, which
                // leads to FETCH_FAILED.
                val centre = (details as? ApiResult.Success)?.data?.data?.firstOrNull { it.id == fcId }
                if (centre == null) {
                    ApiResult.Error(LoadError(LoadErrorReason.FETCH_FAILED, currentBeId, currentFcId, null, fcId))
                } else {
                    // The centre is saved and the initialisation handler reset only when the
                    // centre changes, so a deeplink to the current centre succeeds without
                    // touching stored state.
                    if (centre.id != currentFcId) {
                        fulfilmentCentreRepository.saveFulfilmentCenterDetails(centre)
                        initialisationHandler.reset()
                    }
                    ApiResult.Success(Unit)
                }
            }
        logger.logDebug("DeeplinkHandlerActivityVM", "loadFulfillmentCenter $fcId: $result")
        booleanStateFlow.value = result is ApiResult.Success
        /**
         * hasActiveDelivery is true on both outcomes because it marks a result ready to hand on.
         * vendor is read after any save above.
         */
        loadState.value = LoadState(
            loading = false,
            hasActiveDelivery = true,
            deeplinkState = result,
            vendor = fulfilmentCentreDataStore.isUsingThirdPartyDelivery(),
        )
    }
}
