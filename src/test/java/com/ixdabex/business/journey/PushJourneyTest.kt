package com.ixdabex.business.journey

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.crm.db.CRMDatabase
import com.ixdabex.business.testing.AppJourney
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * After sign-in the device's push token is registered with the messaging server (the stub
 * records it); a push of the stub's seeded message (stubs/server/seed.json) handed to the app's messaging service posts a
 * notification with its title and stores the message once, a second delivery of it posts nothing new, a message placed
 * only in the inbox and the drop slot (read by no screen) is stored with both placements and posts nothing, and a tap on the
 * notification opens its deep link: the order's details.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [PushJourneyTest.PlayServices::class, PushJourneyTest.Fcm::class])
class PushJourneyTest : AppJourney() {
    /** Hosts: the device has Play services, and Firebase Cloud Messaging has issued it a token. */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    @Implements(FirebaseMessaging::class)
    class Fcm {
        @Implementation fun getToken(): Task<String> = Tasks.forResult(TOKEN)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun pushAfterSignInIsShownStoredOnceAndOpensItsLink() {
        startToLogin()
        signInToHome()
        // Signed in, the device registers its token on the verified path.
        val verified = { stub.server.registeredDevices.values.filter { it["verified"]?.jsonPrimitive?.boolean == true } }
        idleFor { verified().isNotEmpty() }
        val device = verified().single()
        assertEquals(listOf(TOKEN, "zencast", "PINCODE_BUSINESS"), listOf("cloudMessagingId", "service", "appType").map { device[it]!!.jsonPrimitive.content })

        // The push is shown with the message's title and stored.
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        val service = Robolectric.setupService(Class.forName(declared.single().serviceInfo.name) as Class<FirebaseMessagingService>)
        service.onMessageReceived(RemoteMessage.Builder(TOKEN).setData(stub.server.pushData("PN4001")).build())
        idleFor { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertEquals("New order OD1001", shown.extras.getString("android.title"))
        assertEquals(listOf("PN4001"), storedMessages())

        // The same message again is neither stored twice nor posted again.
        service.onMessageReceived(RemoteMessage.Builder(TOKEN).setData(stub.server.pushData("PN4001")).build())
        repeat(60) { Thread.sleep(50); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        assertSame(shown, notifications.allNotifications.single())
        assertEquals(listOf("PN4001"), storedMessages())

        // A message placed only in the inbox and the drop slot is stored with both placements and posts nothing.
        service.onMessageReceived(RemoteMessage.Builder(TOKEN).setData(stub.server.placementPushData("PN4004", "INBOX", "DROP")).build())
        val db = KoinPlatform.getKoin().get<CRMDatabase>()
        idleFor { db.getTransactionDao().hasPlacement("PN4004") != null && db.getDeviceDao().hasPlacement("PN4004") != null }
        assertEquals(listOf("PN4001", "PN4004"), storedMessages())
        assertEquals(listOf(false, false), listOf(db.getTransactionDao().hasPlacement("PN4004"), db.getDeviceDao().hasPlacement("PN4004")))
        assertSame(shown, notifications.allNotifications.single())

        // Tapping it opens the deep link, through the app's deep link handler, on the order's details.
        shown.contentIntent.send()
        var next: Intent? = shadowOf(app).nextStartedActivity
        while (next != null) next = open(next)
        val details = idleFor { "OD1001" in it && "Order state created" in it }
        assertTrue(details.joinToString(), listOf("OD1001", "Basmati Rice 1 kg", "Order state created").all { it in details })
    }

    private fun storedMessages(): List<String> =
        KoinPlatform.getKoin().get<CRMDatabase>().openHelper.readableDatabase.query("SELECT message_id FROM crm_message").use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }

    /** Starts the app's activity the intent resolves to, as the system would; returns the last intent of the app it starts in turn. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        idleFor { shadowOf(activity).peekNextStartedActivity() != null }
        return generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull { app.packageName in listOf(it.`package`, it.component?.packageName) }
    }

    companion object { const val TOKEN = "fcm-token-1" }
}
