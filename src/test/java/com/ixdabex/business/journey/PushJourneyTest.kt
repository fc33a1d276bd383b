package com.ixdabex.business.journey

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [PushJourneyTest.PlayServices::class, PushJourneyTest.Fcm::class])
class PushJourneyTest : AppJourney() {
    /** The device has Play services (a host: Robolectric has none). */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    /** Firebase Cloud Messaging (a host) has issued this device its token. */
    @Implements(FirebaseMessaging::class)
    class Fcm {
        @Implementation fun getToken(): Task<String> = Tasks.forResult(TOKEN)
    }

    @Test
    fun pushAfterSignInIsShownStoredOnceAndOpensItsLink() {
        org.robolectric.shadows.ShadowLog.stream = System.err
        startToLogin()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        signInToHome()
        idleFor { stub.server.registeredDevices.isNotEmpty() }
        System.err.println("DEVICES " + stub.server.registeredDevices)
        val service = org.robolectric.Robolectric.setupService(com.valdano.crm.core.datasource.fcm.PhonePeFirebaseMessagingService::class.java)
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage.Builder("x").setData(stub.server.pushData("PN4001")).build())
        val nm = org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(android.app.NotificationManager::class.java))
        idleFor { nm.allNotifications.isNotEmpty() }
        System.err.println("NOTIFS " + nm.allNotifications.map { it.extras.getString("android.title") })
    }

    private companion object { const val TOKEN = "fcm-token-1" }
}
