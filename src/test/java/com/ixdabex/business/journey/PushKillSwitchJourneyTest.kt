package com.ixdabex.business.journey

import android.app.NotificationManager
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.crm.config.CrmPreferenceDataStore
import com.ixdabex.business.crm.db.CRMDatabase
import com.ixdabex.business.testing.AppJourney
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * A push of the stub's seeded message (stubs/server/seed.json) is shown; a second message with
 * the same grouping key takes its place in the drawer; then a silent push carries the kill switch of their campaign: the
 * notification is cancelled by its grouping key, and a message of that campaign delivered afterwards is neither posted
 * nor stored as posted. Last, the CRM remote config's silent window holds a push back behind the silent window notice.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [PushJourneyTest.PlayServices::class, PushJourneyTest.Fcm::class])
class PushKillSwitchJourneyTest : AppJourney() {
    @Test
    fun groupingKeyReplacesKillSwitchCancelsAndSilentWindowHolds() {
        val main = startToLogin()
        signInToHome()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        fun titles() = notifications.allNotifications.map { it.extras.getString("android.title") }

        // The second message of the order's grouping key cancels the first and is posted in its place.
        deliver(stub.server.pushData("PN4001"))
        idleFor { titles().isNotEmpty() }
        assertEquals(listOf("New order OD1001"), titles())
        deliver(stub.server.pushData("PN4002"))
        idleFor { "New order OD1001" !in titles() && titles().isNotEmpty() }
        assertEquals(listOf("Order OD1001 ready to pack"), titles())

        // The campaign's kill switch arrives silently: its shown notification is cancelled by grouping key
        // and a message of the campaign delivered afterwards is neither shown nor posted.
        deliver(stub.server.killSwitchPushData("PN4100", "CMP4001"))
        idleFor { titles().isEmpty() }
        assertEquals(listOf("CMP4001"), query("SELECT campaign_id FROM crm_killswitch"))
        assertEquals(emptyList<String>(), titles())
        deliver(stub.server.pushData("PN4003"))
        idleFor { "PN4003" in query("SELECT message_id FROM crm_message") }
        repeat(40) { Thread.sleep(50); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        assertEquals(emptyList<String>(), titles())
        assertTrue(query("SELECT state FROM notif_drawer_placement WHERE message_id = 'PN4003'").none { it == "POSTED" })

        // A CRM remote config that does not decode, refreshed on a resume, leaves later config updates flowing.
        stub.server.setConfig("crmConfig", "silentPNWindowConfig" to "none")
        val refreshes = { stub.server.requests.count { it.endsWith("evaluate/bulk") } }
        val before = refreshes()
        val resumedAt = System.currentTimeMillis()
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        // The app publishes a resume at most once every 4 s, so the next one waits that long.
        idleFor { refreshes() > before && System.currentTimeMillis() - resumedAt > 4500 }

        // The CRM remote config's silent window (from midnight to midnight: all day) reaches the app with the config
        // refresh of its next resume; a push then posts the one silent window notice in place of the message.
        stub.server.setConfig("crmConfig", "isFullScreenIntentFlowEnabled" to false, "isNextDayDeliveryFlowEnabled" to true,
            "silentPNWindowConfig" to mapOf("startOfDayOffset" to 0, "endOfDayOffset" to 0))
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        idleFor { silentWindowEnd() == 0L }
        deliver(stub.server.pushData("PN4004"))
        idleFor { titles().isNotEmpty() }
        assertEquals(listOf("Silent Window Period"), titles())
    }

    /** Hands [data] to the app's declared messaging service, as Firebase Cloud Messaging does. */
    @Suppress("UNCHECKED_CAST")
    private fun deliver(data: Map<String, String>) {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        val service = Robolectric.setupService(Class.forName(declared.single().serviceInfo.name) as Class<FirebaseMessagingService>)
        service.onMessageReceived(RemoteMessage.Builder(PushJourneyTest.TOKEN).setData(data).build())
    }

    private fun silentWindowEnd(): Long = runBlocking {
        KoinPlatform.getKoin().get<CrmPreferenceDataStore>().readValueOrDefault(CrmPreferenceDataStore.minutesPerDay, CrmPreferenceDataStore.silentPnEndOffsetKey)
    }

    private fun query(sql: String): List<String> =
        KoinPlatform.getKoin().get<CRMDatabase>().openHelper.readableDatabase.query(sql).use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }

}
