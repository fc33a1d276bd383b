/*
 * Backs the store switcher sheet. initialize records the render data, the opening source and the
 * device-register flag, and sets the title. loadData needs initialize to have run first.
 * selectStore fetches the picked store's details, saves them, announces the switch through
 * StoreSwitchSession and tracks it. It reports the outcome in storesResult, which onConfirmClicked
 * clears. currentStoreId is shared by loadData, selectStore and onSheetClosed.
 */
package com.ixdabex.business.home.cmp.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.home.cmp.analytics.AnalyticsTrackerHolder
import com.ixdabex.business.home.cmp.fcswitch.FcSwitch
import com.ixdabex.business.home.cmp.model.SelectBEItemRenderData
import com.ixdabex.business.home.cmp.model.SelectFCBottomSheetData
import com.ixdabex.business.home.compose.ui.component.FromSheetSource
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.rolesmanager.kmp.usecase.StoreCreationPermissionUseCase
import com.ixdabex.business.rolesmanager.kmp.usecase.impl.UserPermissionUseCase
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.business.storedata.cmp.repository.contract.UserRepository
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.session.storeswitch.StoreSwitchSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The store switcher sheet: lists the business's stores and makes the picked one current. */
class StoreSelectionBottomSheetViewModel(
    val fulfilmentCenterRepository: FulfilmentCenterRepository,
    val currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    val userRepository: UserRepository,
    val toastSender: ToastPublisher,
    val preferenceStore: CorePreferenceStore,
    private val fcSwitch: FcSwitch,
    private val taskManager: TaskManager,
    private val analyticsHolder: AnalyticsTrackerHolder,
    private val userPermissionUseCase: UserPermissionUseCase,
    val storeCreationPermissionUseCase: StoreCreationPermissionUseCase,
) : ViewModel() {
    /**
     * The error kinds that the ApiResult errors of state carry.
     */
    enum class FCFetchErrorType { NETWORK, NO_FC }

    /**
     * This is read from the holder on every access rather than captured at construction.
     */
    val analyticsTracker get() = analyticsHolder.contract
    /**
     * state starts as Loading; fcStoresState is the same flow exposed with a read-only type.
     */
    val state = MutableStateFlow<ApiResult<SelectFCBottomSheetData, FCFetchErrorType>>(ApiResult.Loading)
    val fcStoresState: StateFlow<ApiResult<SelectFCBottomSheetData, FCFetchErrorType>> = state
    val mutableFeatureEnabled = MutableStateFlow(false)
    val title = MutableStateFlow<String?>(null)
    /**
     * A null value means there is no pending outcome. Success(true) follows a switch or
     * clearSelection, and Error carries the repository error or null.
     */
    val storesResult = MutableStateFlow<ApiResult<Boolean, String>?>(null)
    val isLoading = MutableStateFlow(false)
    val hasFc: StateFlow<Boolean> = mutableFeatureEnabled // the store-creation permission gates add store
    /**
     * This is written only by loadData, fetchFulfilmentCenterDetailsInternal and selectStore. A
     * null value makes selectStore skip STORE_DESELECT.
     */
    var currentStoreId: String? = null
        private set
    private var selectBEItemRenderData: SelectBEItemRenderData? = null
    private var openedFrom: FromSheetSource? = null
    private var isDeviceRegisterRequired = false

    /**
     * The business name is persisted when it is given, so a later call with no name falls back to
     * the last saved name for the title.
     */
    suspend fun initialize(selectBEItemRenderData: SelectBEItemRenderData?, openedFrom: FromSheetSource, isDeviceRegisterRequired: Boolean) {
        this.selectBEItemRenderData = selectBEItemRenderData
        this.openedFrom = openedFrom
        this.isDeviceRegisterRequired = isDeviceRegisterRequired
        selectBEItemRenderData?.businessName?.let { preferenceStore.setValue(it, CorePreferenceStore.CoreConfigKeys.organizationNameKey) }
        title.value = selectBEItemRenderData?.businessName
            ?: preferenceStore.readValue(CorePreferenceStore.CoreConfigKeys.organizationNameKey)
    }

    /**
     * The openedFrom!! call throws NullPointerException if initialize has not run.
     */
    suspend fun loadData() {
        currentStoreId = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id
        fetchFCsForBEAndUpdateRenderData(isDeviceRegisterRequired, selectBEItemRenderData, openedFrom!!)
    }

    /**
     * This refreshes only currentStoreId and fetches no store list.
     */
    suspend fun fetchFulfilmentCenterDetailsInternal() {
        currentStoreId = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id
    }

    /**
     * This reports success without switching any store.
     */
    fun clearSelection() {
        storesResult.value = ApiResult.Success(true)
    }

    /** Makes fcId the current store: its details are stored, the switch is announced, then onSuccess runs. */
    fun selectStore(fcId: String, source: FromSheetSource, onSuccess: () -> Unit) {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            isLoading.value = true
            val result = fulfilmentCenterRepository.fetchFulfilmentCenterDetails(listOf(fcId))
            // An empty list or any non-Success result leaves details null and counts as a failure.
            val details = (result as? ApiResult.Success)?.data?.data?.firstOrNull()
            if (details == null) {
                // The error payload is null when the result was a Success with no entry, or
                // neither a Success nor an Error.
                storesResult.value = ApiResult.Error((result as? ApiResult.Error)?.error)
            } else {
                // STORE_DESELECT is emitted before anything is saved, so listeners always see the
                // deselect before the select.
                if (currentStoreId != null) StoreSwitchSession.emit("STORE_DESELECT")
                // The details and the id are saved before STORE_SELECT is emitted, so anything
                // reacting to it finds the new store already stored.
                fulfilmentCenterRepository.saveFulfilmentCenterDetails(details)
                preferenceStore.setValue(fcId, CorePreferenceStore.CoreConfigKeys.currentFcIdKey)
                currentStoreId = fcId
                StoreSwitchSession.emit("STORE_SELECT")
                analyticsTracker.track(
                    PincodeBusinessAnalyticsCategory.STORE_SWITCH,
                    PincodeBusinessAnalyticsEvent.OUTLET_BOTTOM_SHEET_SELECTED,
                    AnalyticsEventFactory.create(FcIdBidSheetTracker(fcId, preferenceStore.getOrganizationId(), source))
                )
                // The success is published before onSuccess runs.
                storesResult.value = ApiResult.Success(true)
                onSuccess()
            }
            // This is reached on both branches, so the loading flag clears after a failure as well
            // as a success.
            isLoading.value = false
        }
    }

    fun onConfirmClicked() {
        storesResult.value = null
    }

    /**
     * The close is tracked with currentStoreId, which is null if no current store was loaded.
     */
    fun onSheetClosed(source: FromSheetSource) {
        viewModelScope.launch {
            analyticsTracker.track(
                PincodeBusinessAnalyticsCategory.STORE_SWITCH,
                PincodeBusinessAnalyticsEvent.CROSS_BUTTON_CLICKED,
                AnalyticsEventFactory.create(BidFcSheetTracker(preferenceStore.getOrganizationId(), currentStoreId, source))
            )
        }
    }
}
