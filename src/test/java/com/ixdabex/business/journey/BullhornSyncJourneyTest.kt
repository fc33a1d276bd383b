package com.ixdabex.business.journey

import android.app.NotificationManager
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.crm.db.CRMDatabase
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Signed in, the messaging sync that the CRM core started polls the stub server, syncing the user's
 * topics (stubs/server/seed.json "bullhorn") and their messages. After that first sync, a message the server holds for
 * the user's topic comes with the next poll, goes through the CRM pipeline and shows as a drawer notification; with the
 * sync's batch configured to one message, two such messages come a page a poll.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class BullhornSyncJourneyTest : AppJourney() {
    @Test
    fun messageHeldForTheUsersTopicIsSyncedAndShown() {
        startToLogin()
        signInToHome()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        fun titles() = notifications.allNotifications.map { it.extras.getString("android.title") }

        // The first sync, of the topics and of their (no) messages, follows the sign-in.
        idleFor { "POST /apis/bullhorn/common/sync/v1" in stub.server.requests }
        assertEquals(listOf("POST /apis/bullhorn/common/topics/sync/v1", "POST /apis/bullhorn/common/sync/v1"), stub.server.requests.filter { "bullhorn" in it })
        assertEquals(emptyList<String>(), storedMessages())

        // The server now holds two messages for the user's topic, and the sync's batch is configured to one message:
        // the next polls bring them to the drawer a page each.
        RuntimeEnvironment.getApplication().getSharedPreferences("bullhorn_config", 0).edit()
            .putString("subsystem_message_sync_batch_size", """{"ZENCAST":{"bullhornMessageSyncSize":1}}""").commit()
        stub.server.addBullhornMessage("BH5001")
        stub.server.addBullhornMessage("BH5002")
        idleFor { titles().isNotEmpty() }
        assertEquals(listOf("BH5001"), storedMessages())
        idleFor { titles().size == 2 }
        assertEquals(setOf("Order OD1001 awaits acceptance", "Order OD1002 awaits acceptance"), titles().toSet())
        assertEquals(listOf("BH5001", "BH5002"), storedMessages())
    }

    private fun storedMessages(): List<String> =
        KoinPlatform.getKoin().get<CRMDatabase>().openHelper.readableDatabase.query("SELECT message_id FROM crm_message").use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }
}
