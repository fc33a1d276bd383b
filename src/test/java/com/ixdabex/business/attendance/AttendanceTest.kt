/*
 * Exercises attendance check-in and check-out under Robolectric, using the attendance Koin modules
 * plus test bindings. Those bindings are a controllable Gps location source, an analytics contract
 * that keeps only check-out reasons, and a stored fulfilment centre at 12.9716, 77.5946 with the
 * check-in feature gate on. Each test moves the Gps position north of the store and drives
 * check-in through the view model, the adapter or the manager. Outcomes are read from
 * AttendancePreferences and the recorded reasons. The geofencing poll runs as
 * manager.geofencingJob and is cancelled before Koin stops.
 */
package com.ixdabex.business.attendance

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.attendance.cmp.AttendanceCmpAdapter
import com.ixdabex.business.attendance.cmp.chimera.AttendanceConfigPreferences
import com.ixdabex.business.attendance.cmp.datastore.AttendancePreferences
import com.ixdabex.business.attendance.cmp.di.AttendanceModules
import com.ixdabex.business.attendance.cmp.manager.AttendanceManager
import com.ixdabex.business.attendance.cmp.model.AttendanceState
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel
import com.ixdabex.business.cmp.data.LocationSource
import com.ixdabex.business.cmp.model.LocationData
import com.ixdabex.business.cmp.repository.ConsentRepository
import com.ixdabex.business.cmp.repository.ConsentRepositoryImpl
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManagerImpl
import com.ixdabex.business.rolesmanager.kmp.di.DataStoreModule
import com.ixdabex.business.rolesmanager.kmp.di.RolesManagerModule
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.testHttpClient
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.NoOpLogger
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import io.ktor.client.HttpClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AttendanceTest {
    @get:Rule val stub = StubServerRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The device's location service stand-in: the position the test puts here, or off. */
    private object Gps : LocationSource {
        // Volatile because the test thread moves the position while the geofencing poll reads it
        // from another thread. Null counts as location off, since isLocationEnabled follows it.
        @Volatile var location: LocationData? = null
        override fun isLocationEnabled() = location != null
        override suspend fun fetchLocation() = location
    }

    /** Check-out reasons tracked by the manager, in order. */
    private val checkOuts = java.util.Collections.synchronizedList(ArrayList<String?>())
    /**
     * These are getters, not fields, so each read resolves from the Koin instance that setUp
     * started for the running test.
     */
    private val koin get() = KoinPlatform.getKoin()
    private val manager get() = koin.get<AttendanceManager>()
    private val prefs get() = koin.get<AttendancePreferences>()

    // the store sits at 12.9716, 77.5946; 0.0009 degrees of latitude is about 100 m
    private fun metresNorth(m: Int) = LocationData(12.9716 + m * 0.000009, 77.5946, 0L)

    @Before fun setUp() = runBlocking {
        val analytics = object : AnalyticsContract {
            override fun setSessionId(sessionId: String) {}
            override fun setUnitAndListingIds(newUnitId: String, newListingId: String) {}
            override fun clearIds() {}
            override suspend fun handleNetworkChanges() {}
            override fun setWindowId(windowId: String?) {}
            // Only CHECK_OUT_CLICK events are kept, as their checkoutReason attribute, so
            // checkOuts.last() is the latest check-out's reason. The entry is null if the
            // attribute is absent.
            override fun track(category: PincodeBusinessAnalyticsCategory, event: PincodeBusinessAnalyticsEvent, properties: AnalyticsInfoBuilder) {
                if (event == PincodeBusinessAnalyticsEvent.CHECK_OUT_CLICK) checkOuts += properties.attributes[StringAnalyticsConstants.checkoutReason.keyName] as String?
            }
        }
        startKoin {
            modules(AttendanceModules.modules + DataStoreModule.module + RolesManagerModule.module + module {
                single<Context> { context }
                single<HttpClient> { testHttpClient() }
                single { CorePreferenceStore(context) }
                single<AnalyticsContract> { analytics }
                single { CurrentFulfilmentCentreDataStore(context) }
                single { FulfilmentCentreLevelFeatureGatesData(context) }
                // Gps reaches the attendance code only through ConsentRepositoryImpl.
                single<ConsentRepository> { ConsentRepositoryImpl(Gps) }
                single<TaskManager> { CoroutineTaskManager() }
                single<Logger> { NoOpLogger() }
                single<FeatureManager> { FeatureManagerImpl() }
            })
        }
        // The stored centre's location is the origin that metresNorth counts from, so every
        // distance in these tests is a distance to this store.
        koin.get<CurrentFulfilmentCentreDataStore>().setValue(
            """{"id":"FC1001","name":"Main Road","listingId":"FCL1001","unitId":"FCU1001","address":{"id":"A1","pinCode":"560001","city":"Bengaluru","location":{"latitude":12.9716,"longitude":77.5946}}}""",
            CurrentFulfilmentCentreDataStore.Keys.currentFcDataKey)
        // With the gate on, the check-in rules apply; checkOutReasons switches it off at the end.
        koin.get<FulfilmentCentreLevelFeatureGatesData>().setValue(true, FulfilmentCentreLevelFeatureGatesData.checkInFeatureKey)
        // Both stores are cleared so each test starts with the default radius, poll interval and
        // shift length, and with no stored check-in.
        koin.get<AttendanceConfigPreferences>().clearData()
        prefs.clearData()
    }

    @After fun tearDown() = runBlocking {
        // The poll a test started keeps running unless cancelled, so it is stopped before its Koin
        // is.
        manager.geofencingJob?.cancel()
        stopKoin()
    }

    private fun AttendanceScreenViewModel.checkIn(): Boolean {
        fetchLocationAndCheckIn()
        // Robolectric runs main-looper work only when the looper is idled. The loop therefore
        // idles it and sleeps 20 ms between checks until the state is StatusChanged, then returns
        // its checked flag. The loop has no timeout.
        while (attendanceState.value !is AttendanceState.StatusChanged) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return (attendanceState.value as AttendanceState.StatusChanged).checked
    }

    /** The screen checks in only within the default 500 m of the store. */
    @Test
    fun checkInFromTheScreenWithinTheRadius() = runBlocking {
        val vm = koin.get<AttendanceScreenViewModel>()
        val adapter = AttendanceCmpAdapter(manager)
        // 12.9716 + 560 × 0.000009 = 12.97664, which is beyond the default 500 m, so check-in is
        // refused and the adapter stays uninitialised.
        Gps.location = metresNorth(560)
        assertFalse(vm.checkIn())
        assertFalse(adapter.hasInitialised())

        // 440 m is inside 500 m, so this check-in succeeds and hasInitialised turns true with it.
        Gps.location = metresNorth(440)
        assertTrue(vm.checkIn())
        assertTrue(adapter.hasInitialised())
    }

    private suspend fun awaitCheckOut(): String? {
        // Waits up to 5 s for isCheckedIn to stop being true (false or unset both end the wait),
        // then returns the most recently recorded reason.
        withTimeout(5_000) { while (prefs.readValue(AttendancePreferences.isCheckedInKey) == true) delay(20) }
        return checkOuts.last()
    }

    /** While checked in, the poll keeps the user inside the configured radius and checks them out once outside. */
    @Test
    fun pollChecksOutOnLeavingTheGeofence() = runBlocking {
        val config = koin.get<AttendanceConfigPreferences>()
        config.setValue(300, AttendanceConfigPreferences.checkInGeofenceRadiusKey)
        config.setValue(20, AttendanceConfigPreferences.checkInPollIntervalKey)
        Gps.location = metresNorth(250)
        manager.handleCheckIn(250, Gps.location!!, "FC1001")
        manager.startCheckInGeofencing()
        // During this pause the poll runs at 250 m, inside the 300 m radius, so the user must
        // still be checked in.
        delay(300)
        assertEquals(true, prefs.readValue(AttendancePreferences.isCheckedInKey))

        // 350 m is past the 300 m radius, so a following poll checks out with RANGE_OUTSIDE.
        Gps.location = metresNorth(350)
        assertEquals("RANGE_OUTSIDE", awaitCheckOut())
    }

    /** Each check-out condition gives its reason: location off, shift over, a new day, manual; an exempt store never holds the user. */
    @Test
    fun checkOutReasons() = runBlocking {
        val config = koin.get<AttendanceConfigPreferences>()
        config.setValue(20, AttendanceConfigPreferences.checkInPollIntervalKey)
        suspend fun checkedInMinutesAgo(minutes: Long) {
            // Writing both keys the poll reads puts the user in the checked-in state that many
            // minutes back, without going through the manager.
            prefs.setValue(System.currentTimeMillis() - minutes * 60_000, AttendancePreferences.checkInInstantKey)
            prefs.setValue(true, AttendancePreferences.isCheckedInKey)
        }
        manager.startCheckInGeofencing()

        // With location off, the poll checks out even one minute into the shift.
        Gps.location = null
        checkedInMinutesAgo(1)
        assertEquals("LOCATION_NOT_AVAILABLE", awaitCheckOut())

        Gps.location = metresNorth(100)
        // The position is inside the default radius, but 601 minutes is past the default shift
        // length, so the reason is SHIFT_ENDED.
        checkedInMinutesAgo(601)
        assertEquals("SHIFT_ENDED", awaitCheckOut())

        config.setValue(3_000, AttendanceConfigPreferences.checkInShiftDurationKey)
        // 1440 minutes is under the new 3000-minute shift, yet the check-in falls on an earlier
        // day, and that is also reported as SHIFT_ENDED.
        checkedInMinutesAgo(24 * 60)
        assertEquals("SHIFT_ENDED", awaitCheckOut())
        // The poll is stopped so the manual check-out below is the only one recorded.
        manager.geofencingJob?.cancel()

        checkedInMinutesAgo(1)
        // With the user checked in, initialise(null) checks them out and has recorded
        // MANUAL_CHECK_OUT by the time it returns.
        AttendanceCmpAdapter(manager).initialise(null)
        assertEquals("MANUAL_CHECK_OUT", checkOuts.last())
        assertFalse(manager.getIsCheckedIn())

        // With the gate off the store is exempt, so getIsCheckedIn reports true even right after a
        // check-out.
        koin.get<FulfilmentCentreLevelFeatureGatesData>().setValue(false, FulfilmentCentreLevelFeatureGatesData.checkInFeatureKey)
        assertTrue(manager.getIsCheckedIn())
    }
}
