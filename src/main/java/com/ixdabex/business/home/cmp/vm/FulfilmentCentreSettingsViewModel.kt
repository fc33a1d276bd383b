/*
 * Backs a store settings screen: it holds the screen's state as StateFlows that the UI observes,
 * and it changes them in response to UiEvents. A ScreenLoad event starts four independent
 * coroutines on the task manager's default scope. They load the store details, decide whether
 * catalog management is on, mirror the stored online status and read cached close reasons. The
 * fourth also watches the status state and sends toggles to the status repository. User toggles
 * write that shared state with triggerApiCall true, while data store updates and failed-call
 * reverts write it with false, so only user toggles reach the API, and only after ScreenLoad has
 * started the watcher.
 */
package com.ixdabex.business.home.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.model.LocalizableData
import com.ixdabex.business.home.cmp.analytics.AnalyticsSessionHolder
import com.ixdabex.business.home.cmp.analytics.StoreSettingsScreen
import com.ixdabex.business.home.cmp.chimera.HomeConfigPreferenceStore
import com.ixdabex.business.home.cmp.chimera.StoreCloseReasonsConfig
import com.ixdabex.business.home.cmp.model.FcStoreState
import com.ixdabex.business.home.cmp.model.ui.UiEvent
import com.ixdabex.business.home.cmp.model.ui.UpdateStoreStatusAction
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCentreStatusRepository
import com.ixdabex.business.storedata.cmp.util.FulfilmentCenterMapper
import com.ixdabex.business.utility.taskmanager.TaskManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Each mutable flow is private or internal and is exposed read-only beside it, so writes come only
 * from this class or, for the internal ones, from code in the same module.
 */
class FulfilmentCentreSettingsViewModel(
    analytics: AnalyticsContract,
    private val taskManager: TaskManager,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val featureGates: FulfilmentCentreLevelFeatureGatesData,
    private val toastManager: ToastNotifier,
    private val storeRepository: FulfilmentCenterRepository,
    private val chimeraPreferences: HomeConfigPreferenceStore,
    private val analyticsTracker: AnalyticsSessionHolder,
    private val storeStatusRepository: FulfilmentCentreStatusRepository
) : BasePageViewModel(analytics) {
    /**
     * Starts in LoadingState; getFulfilmentCenterDetails moves it to success or error, and
     * RetryClicked sets it back to loading.
     */
    private val mutableStoreState = MutableStateFlow<FcStoreState>(FcStoreState.LoadingState)
    val storeState: StateFlow<FcStoreState> = mutableStoreState.asStateFlow()

    /**
     * Stays false unless both the feature gate and the current centre allow pincode catalog
     * management.
     */
    private val mutableFeatureEnabled = MutableStateFlow(false)
    val featureEnabled: StateFlow<Boolean> = mutableFeatureEnabled.asStateFlow()

    private val mutableBusy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = mutableBusy.asStateFlow()

    /**
     * The initial value has triggerApiCall false, so the debounced watcher started on ScreenLoad
     * skips it.
     */
    internal val mutableStatusUiState = MutableStateFlow(
        UpdateStoreStatusAction(toggleOffReason = "", isEnabled = false, triggerApiCall = false)
    )
    val statusUiState = mutableStatusUiState.asStateFlow()

    /**
     * Empty until a cached close-reasons config is found and decoded; with no cached value it
     * stays empty.
     */
    private val mutableCloseReasons = MutableStateFlow<List<LocalizableData>>(ArrayList())
    val closeReasons = mutableCloseReasons.asStateFlow()

    @JvmField internal val mutableRefreshing = MutableStateFlow(false)
    val refreshing = mutableRefreshing.asStateFlow()

    @JvmField internal val mutableShowCloseReasons = MutableStateFlow(false)
    val showCloseReasons = mutableShowCloseReasons.asStateFlow()

    /** True while a store status toggle is in-flight. */
    internal val mutableUpdatingStatus = MutableStateFlow(false)
    val updatingStatus = mutableUpdatingStatus.asStateFlow()

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ScreenLoad -> {
                // The gate check waits for the details load, because both run in sequence in this
                // one coroutine.
                taskManager.defaultScope().launch {
                    getFulfilmentCenterDetails()
                    // get feature gate status
                    val isFeatureEnabled = featureGates.readValueOrDefault(
                        defaultValue = false,
                        key = FulfilmentCentreLevelFeatureGatesData.catalogManagementKey
                    )
                    if (!isFeatureEnabled) {
                        mutableFeatureEnabled.value = false
                        return@launch
                    }
                    // if the feature gate is enabled, check the active FC as well
                    mutableFeatureEnabled.value = fulfilmentCentreDataStore
                        .getCurrentFulfilmentCentreDetailsSafely()
                        ?.let(FulfilmentCenterMapper::isPincodeCatalogManagementEnabled) == true
                }

                taskManager.defaultScope().launch {
                    // Every emission from the data store overwrites the status state with
                    // triggerApiCall false, so a stored change moves the toggle without sending a
                    // new request; a null centre shows as disabled.
                    fulfilmentCentreDataStore.getAsFlow().collect { mutableStatusUiState.value =
                        UpdateStoreStatusAction(
                            toggleOffReason = "",
                            isEnabled = it?.let(FulfilmentCenterMapper::isFulfilmentCentreEnabled) == true,
                            triggerApiCall = false
                        )
                    }
                }

                taskManager.defaultScope().launch {
                    val cached = chimeraPreferences.readValue(
                        HomeConfigPreferenceStore.storeCloseReasonsConfigKey
                    )
                    cached?.let {
                        mutableCloseReasons.value = Json.decodeFromString<StoreCloseReasonsConfig>(it).storeCloseReasons
                    }
                }

                taskManager.defaultScope().launch {
                    // Without a current centre id the watcher is never started, so toggles made on
                    // this screen are not sent.
                    val fcId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id ?: return@launch
                    // debounce(1000) passes a value only after one second with no newer one, so
                    // two writes 300 ms apart give a single call with the second value;
                    // collectLatest cancels a running call when a newer value gets through.
                    mutableStatusUiState
                        .debounce(1000)
                        .collectLatest { uiModel ->
                            if (!uiModel.triggerApiCall) return@collectLatest
                            // Only values written with triggerApiCall true reach this call; it
                            // returns a plain success flag.
                            val isSuccess = storeStatusRepository.toggleStoreStatus(fcId, uiModel.isEnabled)
                            if (isSuccess) {
                                mutableUpdatingStatus.value = false
                                storeRepository.hasFulfilmentCenterAccess(fcId)
                                // The message follows the requested state, and the second argument
                                // is 0 when going online and 1 when going offline.
                                toastManager.publish(
                                    ToastData(
                                        message = if (uiModel.isEnabled) "You are online" else "You are offline",
                                        if (uiModel.isEnabled) 0 else 1
                                    )
                                )
                                // Records the new state and the off reason; the reason is empty
                                // for toggles made through StoreStatusChange.
                                analyticsTracker.contract.track(
                                    PincodeBusinessAnalyticsCategory.STORE_SETTINGS,
                                    PincodeBusinessAnalyticsEvent.TOGGLE_STATUS_CHANGED,
                                    AnalyticsInfoBuilder().apply {
                                        addBoolean(BooleanAnalyticsConstants.isToggleUpdated, uiModel.isEnabled)
                                        addString(StringAnalyticsConstants.reason, uiModel.toggleOffReason)
                                    }
                                )
                            } else {
                                mutableUpdatingStatus.value = false
                                // On failure the toggle is flipped back and triggerApiCall is
                                // cleared, so the revert passes the debounce but does not send the
                                // opposite request. Example: the user turns the store on, the call
                                // fails, and the state becomes isEnabled false with no further
                                // call.
                                mutableStatusUiState.value = uiModel.copy(
                                    isEnabled = !uiModel.isEnabled,
                                    triggerApiCall = false
                                )
                            }
                        }
                }
            }

            is UiEvent.StoreStatusChange -> {
                // Turning on marks an update as in flight and queues a call; turning off only
                // raises the close-reasons flag and leaves both the status state and the in-flight
                // flag unchanged.
                if (event.status) {
                    mutableUpdatingStatus.value = true
                    mutableStatusUiState.value = UpdateStoreStatusAction(
                        toggleOffReason = "",
                        isEnabled = event.status,
                        triggerApiCall = true
                    )
                } else mutableShowCloseReasons.value = true
            }

            is UiEvent.RetryClicked -> {
                taskManager.defaultScope().launch {
                    // Loading is shown before the reload; if there is no current centre id,
                    // getFulfilmentCenterDetails leaves the state unchanged, so it stays loading.
                    mutableStoreState.update { FcStoreState.LoadingState }
                    getFulfilmentCenterDetails()
                }
            }

            is UiEvent.HideStoreLogo -> {
                mutableStoreState.update {
                    // Only valid once details have loaded: in the loading or error state the cast
                    // throws ClassCastException.
                    val successState = it as FcStoreState.SuccessState
                    successState.copy(storeLogo = "")
                }
            }
        }
    }

    /** Shows or hides the close-reasons sheet; the close confirmation dialog goes away either way. */
    fun showCloseReasonsSheet(show: Boolean) {
        // showCloseReasons is cleared whatever show is, and refreshing takes the value of show.
        mutableShowCloseReasons.value = false
        mutableRefreshing.value = show
    }

    private suspend fun getFulfilmentCenterDetails() {
        // With no current centre id this returns without touching storeState.
        val fcId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id ?: return
        val fcDetailsListResult = storeRepository.fetchFulfilmentCenterDetailsList(listOf(fcId))
        when (fcDetailsListResult) {
           is ApiResult.Success -> {
                // Only one id is requested, so only the first entry of the response list is used;
                // the list must have at least one entry.
                fcDetailsListResult.data.data[0].apply {
                    mutableStoreState.update { toStoreState(this@FulfilmentCentreSettingsViewModel) }
                    // The page-load event is tracked only after a successful load, which includes
                    // each successful retry.
                    analyticsTracker.contract.track(
                        category = PincodeBusinessAnalyticsCategory.STORE_SETTINGS,
                        event = PincodeBusinessAnalyticsEvent.STORE_SETTING_PAGE_LOAD,
                        properties = AnalyticsInfoBuilder()
                    )
                }
            }
            is ApiResult.Error -> {
                 // Any API error shows the error state, from which RetryClicked can reload.
                 mutableStoreState.update { FcStoreState.ErrorState }
            }
            is ApiResult.Loading -> {
                // A Loading result keeps or restores the loading state rather than leaving stale
                // data shown.
                mutableStoreState.update { FcStoreState.LoadingState }
            }
        }
    }

    /**
     * Reports this screen as the store settings screen for the base class's page analytics.
     */
    override fun getPageAnalytics(): ScreenAnalytics {
        return StoreSettingsScreen.STORE_SETTINGS
    }
}
