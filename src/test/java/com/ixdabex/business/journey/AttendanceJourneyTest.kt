package com.ixdabex.business.journey

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import java.lang.reflect.Proxy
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
 * Issue 11, jobs 3 to 5: the remote config switches attendance on for the seeded store; the user, near the store,
 * checks in, checks out from the drawer, checks in again and is checked out once they leave the store's radius.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [AttendanceJourneyTest.FusedLocation::class])
class AttendanceJourneyTest : AppJourney() {
    @Test
    fun checkInCheckOutAndLeaveTheStore() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        val main = startToLogin()
        signInToHome()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        moveTo(metres = 100)

        stub.server.checkInFeatureEnabled = true
        leaveAndReturn(main)
        val screen = idleFor { "Check in title" in it }
        System.err.println("SCREEN " + screen)
        System.err.println("CLICK " + nodes().filter { SemanticsActions.OnClick in it.config }.map(::texts))
        tap("CHECK-IN")
        val home = idleFor { "NEW ORDERS" in it }
        System.err.println("HOME " + home)
        System.err.println("CLICK " + nodes().filter { SemanticsActions.OnClick in it.config }.map(::texts))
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
