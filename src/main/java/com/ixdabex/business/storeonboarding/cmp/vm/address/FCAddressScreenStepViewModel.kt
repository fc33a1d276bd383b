/*
 * Drives the address step of store onboarding. It loads the previously submitted address into the
 * render state, tracks the map marker, and resolves places from marker moves or from the device's
 * current location. renderState holds the step's stored data once it is loaded. placeFetchState
 * holds the address currently shown on the map, and current-location fixes and reverse-geocode
 * results write into it. initialAnalyticsInfo must be assigned before initAddressRenderData's
 * coroutine or onUseCurrentLocationClicked runs, since both read it.
 */
package com.ixdabex.business.storeonboarding.cmp.vm.address

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.framework.base.kmp.atlas.PlaceDetailsSource
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.model.atlas.Place
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storeonboarding.cmp.MapSDKInitializer
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingAnalytics
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.AddressStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.type.DataCollectionStep
import com.ixdabex.business.storeonboarding.cmp.model.internal.ui.FCOnboardingStepUIState
import com.ixdabex.business.storeonboarding.cmp.storage.OnboardingDataStore
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FCAddressScreenStepViewModel(
    private val atlasRepository: PlaceDetailsSource,
    private val taskManager: TaskManager,
    val application: Application,
    private val onboardingDataStore: OnboardingDataStore,
    val onboardingAnalytics: OnboardingAnalytics,
    val logger: Logger,
    private val mapSdkInitializer: MapSDKInitializer,
) : ViewModel() {

    /**
     * Starts as Failure until initAddressRenderData replaces it with Success, and that method's
     * coroutine uses the Success check to avoid loading twice.
     */
    val renderState = MutableStateFlow<FCOnboardingStepUIState<AddressSelectionRenderData>>(FCOnboardingStepUIState.Failure)
    val renderStateFlow: StateFlow<FCOnboardingStepUIState<AddressSelectionRenderData>> = renderState.asStateFlow()

    /**
     * Starts at (0.0, 0.0), so a first marker report at exactly those coordinates counts as
     * unchanged and is skipped by onMarkerLocationChanged.
     */
    val markerLocation = MutableStateFlow(Location(0.0, 0.0))
    val markerLocationFlow: StateFlow<Location> = markerLocation.asStateFlow()

    /**
     * Starts as Loading and becomes Success once initAddressRenderData, updatePlaceFetchState or a
     * marker lookup sets a place.
     */
    val placeFetchState = MutableStateFlow<ApiResult<AddressSelectionRenderData?, String>>(ApiResult.Loading)
    val placeFetchStateFlow: StateFlow<ApiResult<AddressSelectionRenderData?, String>> = placeFetchState.asStateFlow()

    // Signal emitted by updatePlaceFetchState when emitSignal is set
    val placeFetchedSignal = MutableStateFlow<Unit?>(null)
    val placeFetchedSignalFlow: StateFlow<Unit?> = placeFetchedSignal.asStateFlow()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var initialAnalyticsInfo: AnalyticsInfoBuilder

    /**
     * Holds the reverse-geocode lookup for the latest marker position, so a newer move can cancel
     * it.
     */
    private var markerLocationJob: Job? = null

    var currentLocation: Location = Location(0.0, 0.0)

    init {
        // Runs in viewModelScope, so the map SDK initialization is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch { mapSdkInitializer.initialize() }
    }

    /**
     * Does nothing if a place is already shown. Otherwise it reads the stored ADDRESS step data on
     * a background scope and publishes it as render data. Absent stored data yields render data
     * with a null place and houseNo.
     */
    fun initAddressRenderData() {
        if (placeFetchStateFlow.value.getOrNull() != null) return
        taskManager.defaultScope().launch {
            // Checked inside the coroutine as well, so repeated calls do not rebuild render data
            // once it is Success.
            if (renderStateFlow.value is FCOnboardingStepUIState.Success) return@launch
            val storedData =
                onboardingDataStore.getStepSubmittedData(DataCollectionStep.ADDRESS) as FCOnboardingStepSubmittedData.AddressStepData?
            val submittedData: AddressStepSubmittedData? = storedData?.data
            val data = AddressSelectionRenderData(place = submittedData?.place, houseNo = submittedData?.houseNo)
            renderState.value = FCOnboardingStepUIState.Success(data)
            val renderData = (renderStateFlow.value as FCOnboardingStepUIState.Success).data
            // The render data is copied into placeFetchState only when the stored place has a
            // location, so the map is never handed a place without coordinates.
            if (renderData.place?.location != null) {
                placeFetchState.value = ApiResult.Success(renderData)
            }

            onboardingAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.FC_CREATION,
                PincodeBusinessAnalyticsEvent.ONBOARDING_ADDRESS_PAGE_LOADED,
                initialAnalyticsInfo,
            )
        }
    }

    /**
     * The permission lint check is suppressed, so location permission must already be granted when
     * this is called.
     */
    @SuppressLint("MissingPermission")
    fun moveToCurrentLocation() {
        // Accepts a cached fix up to 10 s old, waits at most 5 s, and uses balanced power
        // accuracy.
        val currentLocationRequest = CurrentLocationRequest.Builder().setMaxUpdateAgeMillis(10000L).setDurationMillis(5000L).setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY).build()
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(application)
        fusedLocationProviderClient.getCurrentLocation(currentLocationRequest, CancellationTokenSource().token).addOnSuccessListener { location ->
            if (location == null) return@addOnSuccessListener
            // The place carries only coordinates with an empty placeId. The house number comes
            // from the shown place if present, otherwise from the stored render data.
            updatePlaceFetchState(
                AddressSelectionRenderData(
                    place = Place(
                        placeId = "",
                        latitude = location.latitude,
                        longitude = location.longitude,
                    ),
                    houseNo = placeFetchStateFlow.value.getOrNull()?.houseNo
                        ?: (renderStateFlow.value as? FCOnboardingStepUIState.Success)?.data?.houseNo,
                ),
            )
        }.addOnFailureListener { exception ->
            logger.logDebug("FCAddress", exception.message.toString())
        }
    }

    /**
     * Sets placeFetchState to Success right away, while the optional signal is set later on a
     * background scope.
     */
    fun updatePlaceFetchState(renderData: AddressSelectionRenderData, emitSignal: Boolean = false) {
        val apiResult = ApiResult.Success(renderData)
        placeFetchState.value = apiResult
        if (emitSignal) {
            taskManager.defaultScope().launch {
                // StateFlow skips equal values, so setting Unit again while it already holds Unit
                // does not emit again.
                placeFetchedSignal.value = Unit
            }
        }
    }

    fun onUseCurrentLocationClicked(pageId: String?) {
        // apply returns initialAnalyticsInfo itself, so the pageId put here stays on that shared
        // builder for later events.
        val analytics = initialAnalyticsInfo.apply {
            put(
                StringAnalyticsConstants.pageId,
                pageId,
            )
        }
        onboardingAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.FC_CREATION,
            PincodeBusinessAnalyticsEvent.USE_CURRENT_LOCATION_CLICKED,
            analytics,
        )
    }

    fun onMarkerLocationChanged(location: Location) {
        // Coordinates are compared exactly: a repeat of the current position is logged and returns
        // without a new lookup or cancelling the running one.
        if (location.latitude == markerLocation.value.latitude && location.longitude == markerLocation.value.longitude) {
            logger.logDebug("FCAddress", "got same location, skipping the action")
            return
        }
        // Cancel any ongoing coroutine
        markerLocationJob?.cancel()

        // Update the location immediately
        markerLocation.value = location

        // Start a new reverse geocode lookup for the location
        markerLocationJob = taskManager.defaultScope().launch {
            // Runs after the earlier lookup was cancelled and the marker was already moved, so the
            // marker updates before any place is known.
            val response = atlasRepository.fetchPlaceDetailsFromLatLong(
                latitude = location.latitude,
                longitude = location.longitude,
            )
            // Non-success responses leave placeFetchState unchanged.
            if (response is ApiResult.Success) {
                response.data.data?.place?.let {
                    val currentPlaceFetchState = placeFetchStateFlow.value
                    val currentRenderData = (currentPlaceFetchState as? ApiResult.Success)?.data
                    // When a place is already shown, copy keeps its houseNo and replaces only the
                    // place, without emitting the signal.
                    if (currentRenderData != null) {
                        updatePlaceFetchState(
                            currentRenderData.copy(
                                place = response.data.data
                                    ?.place!!,
                            ),
                            false,
                        )
                    } else {
                        // With no shown place yet, for example still Loading, the new render data
                        // carries only the fetched place.
                        placeFetchState.value = ApiResult.Success(
                            AddressSelectionRenderData(
                                place = response.data.data
                                    ?.place!!,
                            ),
                        )
                    }
                }
            }
        }
    }
}
