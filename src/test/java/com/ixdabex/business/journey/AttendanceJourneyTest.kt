package com.ixdabex.business.journey

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The remote config switches attendance on for the seeded store; the user, near the store,
 * checks in, checks out from the drawer, checks in again and is checked out once they leave the store's radius.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [AttendanceJourneyTest.FusedLocation::class])
class AttendanceJourneyTest : AppJourney() {
    @Test
    fun checkInCheckOutAndLeaveTheStore() {
        val main = startToLogin()
        signInToHome()
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        moveTo(metres = 100)

        // The remote config turns check-in on; coming back to the app refetches it and holds the user at check-in.
        stub.server.checkInFeatureEnabled = true
        leaveAndReturn(main)
        val held = idleFor { "Check in title" in it }
        assertTrue(held.joinToString(), "CHECK-IN" in held && "NEW ORDERS" !in held && "Home" !in held)

        // Within the store's radius the check-in lets the user through to home; the drawer offers to check out.
        tap("CHECK-IN")
        val home = idleFor { "NEW ORDERS" in it }
        assertEquals(home.joinToString(), "1", home[home.indexOf("NEW ORDERS") + 1])
        assertTrue(home.joinToString(), "Attendance" in home)

        // The drawer's check-out sheet checks the user out: back at check-in.
        tap("Attendance")
        idleFor { "Lazy string04" in it }
        tap("Lazy string04")
        val out = idleFor { "Check in title" in it }
        assertTrue(out.joinToString(), "NEW ORDERS" !in out && "Attendance" !in out)

        // Checked in again, the user walks 400 m away: outside the 300 m of the remote attendanceConfig (seed.json),
        // though inside the 500 m default, so the poll checks them out, and a new check-in from there is refused.
        tap("CHECK-IN")
        idleFor { "NEW ORDERS" in it }
        moveTo(metres = 400)
        val left = idleFor { "Check in title" in it }
        assertTrue(left.joinToString(), "NEW ORDERS" !in left)
        tap("CHECK-IN")
        val refused = idleFor { "Not checked in title" in it }
        assertTrue(refused.joinToString(), "Not checked in title" in refused && "NEW ORDERS" !in refused)
    }

    /** The device's GPS fix, [metres] north of the seeded store (stubs/server/seed.json: 12.9716, 77.5946). */
    private fun moveTo(metres: Int) {
        val lm = ApplicationProvider.getApplicationContext<Context>().getSystemService(LocationManager::class.java)
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9716 + metres * 0.000009; longitude = 77.5946; time = System.currentTimeMillis()
        })
    }

    /** The user leaves the app and comes back to it. */
    private fun leaveAndReturn(activity: Activity) {
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "performPause")
        idleFor { true }
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "journey"))
    }

    /** Play services is not on the test device: the fused provider's current location is the LocationManager's GPS fix. */
    @Implements(LocationServices::class)
    class FusedLocation {
        companion object {
            @JvmStatic @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                    check(method.name == "getCurrentLocation") { method.name }
                    Tasks.forResult(context.getSystemService(LocationManager::class.java)!!.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                } as FusedLocationProviderClient
        }
    }
}
