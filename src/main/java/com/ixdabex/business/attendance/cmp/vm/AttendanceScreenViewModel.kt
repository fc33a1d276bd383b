/*
 * Runs the attendance check-in flow: a screen calls fetchLocationAndCheckIn, which reads the
 * current fulfilment centre, a configured geofence radius and the stored consent location. It
 * checks in through AttendanceManager only when the consent location lies within that radius of
 * the centre. Progress and outcome go out through one state flow that moves from Idle to Loading
 * to StatusChanged(true or false). resetState and setAttendanceState let the screen write that
 * same flow directly, for example to return to Idle after showing a result.
 */
package com.ixdabex.business.attendance.cmp.vm

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.attendance.cmp.analytics.AnalyticsContractHolder
import com.ixdabex.business.attendance.cmp.analytics.AttendanceScreen
import com.ixdabex.business.attendance.cmp.chimera.AttendanceConfigPreferences
import com.ixdabex.business.attendance.cmp.manager.AttendanceManager
import com.ixdabex.business.attendance.cmp.model.AttendanceState
import com.ixdabex.business.catalog.component.analytics.MultiEventAnalytics
import com.ixdabex.business.cmp.repository.ConsentRepository
import com.ixdabex.business.framework.base.kmp.util.DistanceUtil
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AttendanceScreenViewModel(
    analyticsContract: AnalyticsContract,
    private val repository: ConsentRepository,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val attendanceManager: AttendanceManager,
    private val preferenceDataStore: AttendanceConfigPreferences,
    val analyticsTracker: AnalyticsContractHolder,

    ) : BasePageViewModel(analyticsContract) {

    private val mutableAttendanceState = MutableStateFlow<AttendanceState>(AttendanceState.Idle)
    val attendanceState = mutableAttendanceState.asStateFlow()

    override fun getPageAnalytics(): ScreenAnalytics = AttendanceScreen.ATTENDANCE_SCREEN

    fun fetchLocationAndCheckIn() {
        viewModelScope.launch {
            mutableAttendanceState.value = AttendanceState.Loading

            val fc =
                fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()

            // The radius is compared against a distance in metres, so it is read as metres; when
            // no value is stored, the default of 500 applies.
            val radius = preferenceDataStore.readValue(
                AttendanceConfigPreferences.checkInGeofenceRadiusKey
            ) ?: 500

            val conset = repository.fetchConsentInfo()

            conset?.let {
                // Both the consent record and the centre's location must be present; if either is
                // null, the flow falls through to StatusChanged(false) below.
                fc?.address?.location?.let { loc ->
                    // distance in metres
                    val dist = DistanceUtil.haversineKm(
                        it.latitude, loc.latitude, it.longitude, loc.longitude
                    ) * 1000

                    // Example: 0.35 km from haversineKm gives 350.0 m, which passes the default
                    // radius of 500, so check-in is sent with distance 350; 0.6 km gives 600.0 m
                    // and is rejected.
                    if (dist <= radius) {
                        // State changes to StatusChanged(true) only after handleCheckIn returns;
                        // dist.toInt() truncates, so 349.9 m is reported as 349.
                        attendanceManager.handleCheckIn(
                            distance = dist.toInt(),
                            locationData = it,
                            fcId = fc.id
                        )
                        mutableAttendanceState.value =
                            AttendanceState.StatusChanged(true)
                        return@launch
                    } else {
                        // Out-of-range attempts are logged with the truncated distance, centre id
                        // and coordinates before the failure state is set.
                        analyticsTracker.analyticsContract.track(
                            PincodeBusinessAnalyticsCategory.ATTENDANCE,
                            PincodeBusinessAnalyticsEvent.CHECK_IN_CLICK,
                            AnalyticsEventFactory.create(
                                MultiEventAnalytics(
                                    variant = dist.toInt(),
                                    orderId = fc?.id,
                                    detail = it.longitude,
                                    finalStatus = it.latitude,
                                    status = "RANGE_OUTSIDE"
                                )
                            )
                        )
                        mutableAttendanceState.value =
                            AttendanceState.StatusChanged(false)
                        return@launch
                    }

                }
            }
            // Reached only when consent info or the centre location is missing; no analytics event
            // is sent in this case.
            mutableAttendanceState.value =
                AttendanceState.StatusChanged(false)
        }
    }

    fun resetState() = setAttendanceState(AttendanceState.Idle)

    fun setAttendanceState(newAttendanceState: AttendanceState) {
        mutableAttendanceState.value = newAttendanceState
    }
}
