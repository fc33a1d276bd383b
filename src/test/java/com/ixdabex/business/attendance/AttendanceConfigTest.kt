/*
 * Checks that the attendance config fetched from the stub server ends up in
 * AttendanceConfigPreferences. Koin is started with the test modules and the update observer is
 * initialised, and then the test triggers the fetches itself. While the stub serves a config with
 * checkInInterval unset, the store must stay empty. After it serves 10, fetching repeats until the
 * radius key appears, and then all three keys are compared.
 */
package com.ixdabex.business.attendance

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.attendance.cmp.chimera.AttendanceChimeraValueUpdateObserver
import com.ixdabex.business.attendance.cmp.chimera.AttendanceConfigPreferences
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraConfigAPI
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.chimeraTestModules
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

@RunWith(AndroidJUnit4::class)
class AttendanceConfigTest {
    @get:Rule val stub = StubServerRule()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Koin throws if started while already running, so each test stops it.
     */
    @After fun tearDown() { stopKoin() }

    /** The attendanceConfig key (geofence radius, poll interval, shift length) is stored where the check-in rules read it. */
    @Test
    fun fetchedAttendanceConfigIsStored() = runBlocking {
        // the area's own Koin definitions, which give the preference store its Context
        startKoin { modules(chimeraTestModules(context) + com.ixdabex.business.attendance.cmp.di.DeviceIdentityModuleHolder.module) }
        AttendanceChimeraValueUpdateObserver.init()
        val koin = KoinPlatform.getKoin()
        val prefs = koin.get<AttendanceConfigPreferences>()
        // A config that doesn't decode (its poll interval unset) stores nothing, and the observer goes on to
        // store the next one.
        stub.server.setConfig("attendanceConfig", "checkInInterval" to null)
        // Ten fetches about 100 ms apart give the observer roughly a second to store anything from
        // the undecodable config, which gives the null check below its meaning.
        repeat(10) {
            koin.get<ChimeraConfigAPI>().fetchConfigs(arrayListOf("attendanceConfig"), arrayListOf("attendanceConfig"))
            delay(100)
        }
        assertEquals(null, prefs.readValue(AttendanceConfigPreferences.checkInGeofenceRadiusKey))
        stub.server.setConfig("attendanceConfig", "checkInInterval" to 10)
        // Storing happens asynchronously, so fetches repeat until the radius key is written,
        // failing the test after 10 seconds.
        withTimeout(10_000) {
            while (prefs.readValue(AttendanceConfigPreferences.checkInGeofenceRadiusKey) == null) {
                koin.get<ChimeraConfigAPI>().fetchConfigs(arrayListOf("attendanceConfig"), arrayListOf("attendanceConfig"))
                delay(100)
            }
        }
        // The test never sets 300 or 480, so they come from the stub's own config fields; 10 is
        // the checkInInterval it served, stored under the poll interval key.
        assertEquals(300, prefs.readValue(AttendanceConfigPreferences.checkInGeofenceRadiusKey))
        assertEquals(10, prefs.readValue(AttendanceConfigPreferences.checkInPollIntervalKey))
        assertEquals(480, prefs.readValue(AttendanceConfigPreferences.checkInShiftDurationKey))
    }
}
