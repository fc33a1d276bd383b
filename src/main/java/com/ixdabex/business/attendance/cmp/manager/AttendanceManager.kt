/*
 * Tracks whether a user is checked in for attendance and checks them out automatically once a
 * condition stops holding. handleCheckIn stores the check-in instant and flag in
 * attendanceDataStore. startCheckInGeofencing starts a polling job that, while the flag is set,
 * runs validateShouldUserCheckout (consent, geofence distance, shift length, same calendar day).
 * Any resulting CheckoutData goes to handleManualCheckOut, which tracks analytics and clears the
 * store. Eligibility needs a feature flag, the lack of a bypass permission and a fulfilment-centre
 * gate, and ineligible users are reported as checked in.
 */
package com.ixdabex.business.attendance.cmp.manager

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.attendance.cmp.analytics.AnalyticsContractHolder
import com.ixdabex.business.attendance.cmp.analytics.AnalyticsInfoSetter
import com.ixdabex.business.attendance.cmp.chimera.AttendanceConfigPreferences
import com.ixdabex.business.attendance.cmp.datastore.AttendancePreferences
import com.ixdabex.business.cmp.model.CheckOutReason
import com.ixdabex.business.cmp.model.CheckoutData
import com.ixdabex.business.cmp.model.LocationData
import com.ixdabex.business.cmp.repository.ConsentRepository
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.DistanceUtil
import com.ixdabex.business.rolesmanager.kmp.model.PermissionSet
import com.ixdabex.business.rolesmanager.kmp.usecase.impl.UserPermissionUseCase
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock

public class AttendanceManager(
    val attendanceDataStore: AttendancePreferences,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val locationRepository: ConsentRepository,
    private val taskManager: TaskManager,
    private val configDataStore: AttendanceConfigPreferences,
    private val logger: Logger,
    private val featureManager: FeatureManager,
    private val userPermissionUseCase: UserPermissionUseCase,
    private val attendanceAnalytics: AnalyticsContractHolder,
    private val featureGatesData: FulfilmentCentreLevelFeatureGatesData,
) {

    /**
     * Handle to the polling loop, shared between calls; startCheckInGeofencing cancels the
     * previous job before replacing it, so repeated starts through this manager keep one loop.
     */
    var geofencingJob: Job? = null

    /**
     * Checks run in order (consent, geofence, shift duration, date) and the first failure decides
     * the reason; null means the user stays checked in. Example: consent given, inside the radius,
     * 601 minutes elapsed with the default 600 limit gives SHIFT_ENDED.
     */
    private suspend fun validateShouldUserCheckout(): CheckoutData? =
        if (!locationRepository.isConsentGiven()) {
            CheckoutData(CheckOutReason.LOCATION_NOT_AVAILABLE)
        } else {
            val distanceThresholdCheckout = validateGeofence()
            if (distanceThresholdCheckout != null) {
                distanceThresholdCheckout
            } else {
                // Both the elapsed-time check and the calendar-day check report SHIFT_ENDED, so
                // the reason alone does not say which one failed.
                if (!validateShiftTimeCheckIn()) {
                    CheckoutData(CheckOutReason.SHIFT_ENDED)
                } else if (!validateCheckInDate()) {
                    CheckoutData(CheckOutReason.SHIFT_ENDED)
                } else {
                    null
                }
            }
        }

    /**
     * Users not subject to check-in count as checked in; otherwise only a stored true counts, and
     * a missing value reads as false.
     */
    public suspend fun getIsCheckedIn(): Boolean = if (!isCheckInEligible()) {
        true
    } else {
        attendanceDataStore.readValue(AttendancePreferences.isCheckedInKey) == true
    }

    public suspend fun handleCheckIn(
        distance: Int,
        locationData: LocationData,
        fcId: String,
    ) {
        // The instant written here is the reference for the later shift-duration and calendar-day
        // checks; it is written before the flag.
        attendanceDataStore.setValue(Clock.System.now().toEpochMilliseconds(), AttendancePreferences.checkInInstantKey)
        attendanceDataStore.setValue(true, AttendancePreferences.isCheckedInKey)

        val category = PincodeBusinessAnalyticsCategory.ATTENDANCE
        val event = PincodeBusinessAnalyticsEvent.CHECK_IN_CLICK
        val analyticsInfo = AnalyticsEventFactory.create(
            AnalyticsInfoSetter(
                distance = distance,
                fcId = fcId,
                latitude = locationData.latitude,
                longitude = locationData.longitude,
            ),
        )
        attendanceAnalytics.analyticsContract.track(
            category = category,
            event = event,
            properties = analyticsInfo,
        )
    }

    public suspend fun handleManualCheckOut(
        checkoutData: CheckoutData,
    ) {
        logger.logDebug("ATMANAGER", "handleManualCheckOut")
        // Analytics are sent only when a check-in is stored, but clearData below runs either way,
        // so calling this while checked out still wipes the store.
        if (attendanceDataStore.readValue(AttendancePreferences.isCheckedInKey) == true) {
            val checkOutReason = checkoutData.checkoutReason
            val additionalData = checkoutData.additionalMeta
            val category = PincodeBusinessAnalyticsCategory.ATTENDANCE
            val event = PincodeBusinessAnalyticsEvent.CHECK_OUT_CLICK
            // Adds the reason's enum name to the map carried by checkoutData, changing that map in
            // place before it is tracked.
            additionalData.put(
                StringAnalyticsConstants.checkoutReason,
                checkOutReason.name,
            )
            attendanceAnalytics.analyticsContract.track(
                category,
                event,
                additionalData,
            )
        }

        // After clearing, the poller reads isCheckedIn as not true and skips validation until the
        // next handleCheckIn.
        attendanceDataStore.clearData()
    }

    /**
     * All three must hold: the check_in feature is on, the user lacks the bypass permission, and
     * the centre gate is true (false when unset). Evaluation stops at the first false term.
     */
    private suspend fun isCheckInEligible(): Boolean = featureManager.isFeatureEnabled("check_in") &&
        (!userPermissionUseCase.hasPermissions(listOf("BUSINESS_APP_ACCESS_WITHOUT_CHECKIN")) &&
            featureGatesData.readValueOrDefault(
                defaultValue = false,
                FulfilmentCentreLevelFeatureGatesData.checkInFeatureKey,
            ))

    /**
     * Emits again whenever the permission flow or the gate flow emits; the mapped permission value
     * is ignored and only triggers recomputation. The feature flag and bypass permission are read
     * at each emission, not observed. This uses the gate flow from
     * getIisCheckInFeatureEnabledFlow, not checkInFeatureKey as isCheckInEligible does.
     */
    public fun isAttendanceFeatureEnabledForStoreFlow(): Flow<Boolean> =
        combine(
            userPermissionUseCase.permissionFlow
                .map {
                    it is PermissionSet.FcBePermissions
                },
            featureGatesData.getIisCheckInFeatureEnabledFlow(),
        ) { _, isIisEnabled ->
            isIisEnabled &&
                featureManager.isFeatureEnabled("check_in") &&
                !userPermissionUseCase.hasPermissions(listOf("BUSINESS_APP_ACCESS_WITHOUT_CHECKIN"))
        }

    public suspend fun startCheckInGeofencing() {
        logger.logDebug("ATMANAGER", "startCheckInGeofencing")
        // Ineligible users get no polling job from this call.
        if (!isCheckInEligible()) {
            return
        } else {
            geofencingJob?.cancel()
            // Polls the check-in state and checks the user out once a check-out condition is met
            geofencingJob = taskManager.launchDefault {
                // Cancelling geofencingJob ends the loop, either at this check or by interrupting
                // the delay below.
                while (isActive) {
                    val isCheckedIn = attendanceDataStore.readValue(AttendancePreferences.isCheckedInKey) == true
                    logger.logDebug(
                        "ATMANAGER",
                        "startCheckInGeofencing- polling is Active isCheckedIn - " + isCheckedIn,
                    )
                    if (isCheckedIn) {
                        // Automatic checkouts go through the same path as manual ones, so they are
                        // tracked as CHECK_OUT_CLICK with the chosen reason.
                        validateShouldUserCheckout()?.let {
                            handleManualCheckOut(it)
                        }
                    }
                    // Read on every pass, so a changed interval applies from the next pass; a
                    // missing or non-Int value falls back to 5000 ms.
                    val intervalMs =
                        configDataStore.readValue(AttendanceConfigPreferences.checkInPollIntervalKey) as? Int ?: 5_000
                    delay(intervalMs.toLong())
                }
            }
        }
    }

    private suspend fun validateCheckInDate(): Boolean {
        logger.logDebug("ATMANAGER", "validateDateCheckIn")
        val checkInTime = attendanceDataStore.readValue(AttendancePreferences.checkInInstantKey) as? Long
        val formatCheckInTime = DateTimeUtil.formatTimestamp("dd MMM yyyy", checkInTime)
        val formattedCurrent =
            DateTimeUtil.formatTimestamp(
                "dd MMM yyyy",
                Clock.System.now().toEpochMilliseconds(),
            )
        // Compares formatted day strings, not elapsed time: a check-in at 23:50 polled at 00:05
        // fails here and checks out with SHIFT_ENDED after 15 minutes.
        return formatCheckInTime == formattedCurrent
    }

    private suspend fun validateGeofence(): CheckoutData? {
        // Radius in metres, defaulting to 500 when the value is missing or not an Int.
        val checkInFenceRadius =
            configDataStore.readValue(AttendanceConfigPreferences.checkInGeofenceRadiusKey) as? Int ?: 500
        // A missing centre location or a missing current location both return
        // LOCATION_NOT_AVAILABLE before any distance is computed.
        val draOrFcLatLong =
            fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.address?.location
                ?: return CheckoutData(CheckOutReason.LOCATION_NOT_AVAILABLE)

        val currentLatLong =
            locationRepository.fetchConsentInfo() ?: return CheckoutData(CheckOutReason.LOCATION_NOT_AVAILABLE)
        // haversineKm gives kilometres, scaled to metres: 0.62 km becomes 620 m, which exceeds the
        // default 500 and yields RANGE_OUTSIDE with the current location and distance attached. A
        // distance equal to the radius counts as inside.
        val distance = DistanceUtil.haversineKm(
            lat1 = draOrFcLatLong.latitude,
            lat2 = currentLatLong.latitude,
            lon1 = draOrFcLatLong.longitude,
            lon2 = currentLatLong.longitude,
        ) * 1000
        logger.logDebug("ATMANAGER", "validateGeofence " + distance + " < " + checkInFenceRadius)

        return if (distance > checkInFenceRadius) {
            CheckoutData(
                CheckOutReason.RANGE_OUTSIDE,
                AnalyticsEventFactory.create(
                    AttendanceAnalyticsAction(currentLatLong, distance),
                ),
            )
        } else {
            null
        }
    }

    private suspend fun validateShiftTimeCheckIn(): Boolean {
        logger.logDebug("ATMANAGER", "validateShiftTimeCheckIn")
        // Limit in minutes, defaulting to 600 (ten hours) when missing or not an Int.
        val checkInTimeLimit =
            configDataStore.readValue(AttendanceConfigPreferences.checkInShiftDurationKey) as? Int ?: 600
        // With no stored instant the check fails, so the caller checks the user out with
        // SHIFT_ENDED.
        val checkInMillis =
            attendanceDataStore.readValue(AttendancePreferences.checkInInstantKey) as? Long ?: return false

        val currentTimeMillis = Clock.System.now().toEpochMilliseconds()
        // Integer division truncates: 599 minutes 59 seconds counts as 599 and passes, while
        // exactly 600 fails against the default limit.
        val elapsedTimeMinutes = (currentTimeMillis - checkInMillis) / (1000 * 60) // Convert ms to minutes
        logger.logDebug("ATMANAGER", "validateShiftTimeCheckIn elapsedTime- $elapsedTimeMinutes")
        return elapsedTimeMinutes < checkInTimeLimit
    }
}
