package com.ixdabex.business.journey

import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Next-day delivery: with the flow on in the remote config (crmConfig, orderConfig) and
 * the store open, an order promised for tomorrow is left out of the counts; a push for such an order posts no notification
 * but makes home show the next-day orders nudge, whose button opens the order landing (stubs/server/seed.json: OD1001 new,
 * OD1002 accepted); back home the nudge stays dismissed.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [PushJourneyTest.PlayServices::class, PushJourneyTest.Fcm::class])
class NextDayDeliveryJourneyTest : AppJourney() {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun nextDayOrderPushNudgesToTheOrders() {
        // A phone-sized window: the side rail takes 240dp, the order tabs need the rest.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        // Pushes may show all day long (minutes 0 to 1440); next-day orders are deferred.
        stub.server.setConfig("crmConfig", "isNextDayDeliveryFlowEnabled" to true, "isFullScreenIntentFlowEnabled" to false,
            "silentPNWindowConfig" to mapOf("startOfDayOffset" to 0, "endOfDayOffset" to 1440))
        stub.server.setConfig("orderConfig", "isNextDayDeliveryFlowEnabled" to true)
        // The store is open today, so orders promised for a later day wait: home and the landing count only the seeded new OD1001.
        stub.server.openStoreAllWeek()
        stub.server.addNextDayOrder("Meera Nair")
        startToLogin()
        signInToHome()
        val start = idleFor { it.indexOf("NEW ORDERS").let { i -> i >= 0 && it[i + 1] != "0" } }
        assertEquals(start.joinToString(), "1", start[start.indexOf("NEW ORDERS") + 1])
        assertFalse(NUDGE in start)

        // The seeded order push, its order promised for tomorrow: no notification, the nudge instead.
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        val service = Robolectric.setupService(Class.forName(declared.single().serviceInfo.name) as Class<FirebaseMessagingService>)
        val tomorrow = System.currentTimeMillis() + 86_400_000
        service.onMessageReceived(RemoteMessage.Builder(PushJourneyTest.TOKEN).setData(stub.server.nextDayPushData("PN4001", tomorrow)).build())
        val nudge = idleFor { NUDGE in it }
        assertTrue(nudge.joinToString(), listOf(NUDGE, "Next day orders nudge description", "Next day orders nudge button").all { it in nudge })
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())

        // Its button opens the order landing; back home, once the orders are counted, the nudge stays dismissed.
        tap("Next day orders nudge button")
        val landing = idleFor { "New 1" in it && "Accepted 1" in it }
        assertTrue(landing.joinToString(), "New 1" in landing && "Accepted 1" in landing && NUDGE !in landing)
        tap("Home")
        val home = idleFor { "ACCEPTED ORDERS 1" in it }
        assertTrue(home.joinToString(), "NEW ORDERS" in home && NUDGE !in home)
    }

    companion object {
        const val NUDGE = "Next day orders nudge title"
    }
}
