package com.ixdabex.business.journey

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import androidx.test.platform.app.InstrumentationRegistry
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Online orders in the background: with background order sync on in the order config,
 * a signed-in app that comes back to the foreground starts the order foreground service (its ongoing notification) and
 * notifies the seeded new order OD1001; sent to the background, it syncs an order that came in and notifies it alone,
 * once, and a further sync pass notifies nothing again. Back in front home, never left, counts it and the order is under New. After a switch to the
 * second store an order of the first isn't notified; logout stops the service.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OrderBackgroundJourneyTest : AppJourney() {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun backgroundSyncNotifiesEachNewOrderOnceForTheSelectedStore() {
        // The sync window opens a day before the store's hours and closes a day after them: whatever the hour the test runs.
        stub.server.setConfig("orderConfig", "orderBackgroundSyncConfig" to mapOf("isEnabled" to true, "startOffset" to 1440, "endOffset" to 1440))
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        val main = startToLogin()
        signInToHome()
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val newOrder = { shadowOf(manager).allNotifications.filter { it.extras.getString(Notification.EXTRA_TITLE) == "You have a new order" } }

        // The order config came after the app's first resume; the next resume starts the foreground service (which Robolectric
        // records but doesn't create, so the test does) and the publisher, which notifies the seeded new order.
        background(main)
        foreground(main)
        idleFor { shadowOf(app).peekNextStartedService() != null && newOrder().isNotEmpty() }
        val intent = shadowOf(app).nextStartedService
        Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create().startCommand(0, 1)
        val ongoing = shadowOf(manager).allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Pincode is active" }
        assertEquals("Checking for new orders", ongoing.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(manager.getNotificationChannel(ongoing.channelId))
        assertEquals(1, newOrder().size)

        // In the background the service's sync fetches the order that came in: one notification for it alone.
        background(main)
        stub.server.addIncomingOrder()
        idleFor { newOrder().size == 2 }
        val shown = newOrder()
        assertEquals(shown.joinToString(), 2, shown.size)
        assertEquals("Please go to the orders page to take actions on new orders", shown[1].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(manager.getNotificationChannel(shown[1].channelId))
        // A further sync pass notifies nothing again.
        val syncs = { stub.server.requests.count { "units/changes" in it } }
        val before = syncs()
        idleFor { syncs() > before + 1 }
        assertEquals(shown, newOrder())

        // Back in front: home, never left, counts it, and the order is under New with the seeded one.
        foreground(main)
        val home = idleFor { it.indexOf("NEW ORDERS").let { i -> i >= 0 && it[i + 1] == "2" } }
        assertEquals(home.joinToString(), "2", home[home.indexOf("NEW ORDERS") + 1])
        tap("Online orders")
        assertTrue(idleFor { "New 2" in it }.contains("New 2"))

        // Switched to the second store (no orders), the background sync follows it: an order of the first store isn't notified.
        stub.server.addSecondStore()
        tap("Asha General Store - Main Road")
        idleFor { "Lake View" in it }
        tap("Lake View")
        idleFor { "Asha General Store - Lake View" in it && "Home order section title 0" in it }
        background(main)
        stub.server.addIncomingOrder()
        val switched = syncs()
        idleFor { syncs() > switched + 1 }
        assertEquals(shown, newOrder())
        foreground(main)

        // Logout stops the foreground service.
        tap("Profile")
        idleFor { "LOGOUT LABEL" in it }
        tap("LOGOUT LABEL")
        idleFor { "Mobile number" in it }
        assertEquals(intent.component, shadowOf(app).nextStoppedService?.component)
    }

    /** The activity leaves the screen and comes back, as Android drives its lifecycle. */
    private fun background(activity: Activity) = InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnStop(activity) }

    private fun foreground(activity: Activity) = InstrumentationRegistry.getInstrumentation().run { callActivityOnRestart(activity); callActivityOnStart(activity); callActivityOnResume(activity) }
}
