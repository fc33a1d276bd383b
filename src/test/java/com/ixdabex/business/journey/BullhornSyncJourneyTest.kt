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
 * Issue 12, job 8: signed in, the messaging sync the CRM core started polls the stub server: it syncs the user's topics
 * and downloads the seeded message of the user's topic (stubs/server/seed.json "bullhorn"), which the CRM stores but,
 * being of the first sync, does not post; a message the server then holds for the topic comes with the next poll, after
 * the topic's pointer, and shows as a drawer notification.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class BullhornSyncJourneyTest : AppJourney() {
    @Test
    fun syncedMessageAfterTheFirstSyncIsShown() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        startToLogin()
        signInToHome()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        fun titles() = notifications.allNotifications.map { it.extras.getString("android.title") }

        idleFor { "BH5001" in storedMessages() }
        System.err.println("REQ " + stub.server.requests.filter { "bullhorn" in it })
        assertEquals(listOf("BH5001"), storedMessages())
        assertEquals(emptyList<String>(), titles())

        stub.server.addBullhornMessage("BH5002")
        idleFor { titles().isNotEmpty() }
        System.err.println("REQ " + stub.server.requests.filter { "bullhorn" in it })
        assertEquals(listOf("Order OD1002 picked up"), titles())
        assertEquals(listOf("BH5001", "BH5002"), storedMessages())
    }

    private fun storedMessages(): List<String> =
        KoinPlatform.getKoin().get<CRMDatabase>().openHelper.readableDatabase.query("SELECT message_id FROM crm_message ORDER BY message_id").use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }
}
