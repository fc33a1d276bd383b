package com.ixdabex.business.journey

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.cmpapp.ui.DeeplinkHandlerActivity
import com.ixdabex.business.cmpapp.ui.MainActivity
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Deep-link entry: signed in, a link naming the online orders landing and the seeded store (FC1001,
 * stubs/server/seed.json) enters through DeeplinkHandlerActivity, which loads the store and hands the link to
 * MainActivity; the navigation graph restarts the task on the link and the orders landing shows that store's live
 * orders. A link naming a store the user can't reach falls back to MainActivity without the link.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class DeepLinkJourneyTest : AppJourney() {
    @Test
    fun orderLinkOpensOnlineOrdersOfItsStore() {
        // A phone-sized window: the side rail takes 240dp, the order tabs need the rest.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        startToLogin()
        val landing = "merchantapp://store/order/landing?tabIndex=0&orderTabIndex=0&fulfillmentCenterId="
        // Signed out, a link opens MainActivity once and nothing after it.
        val signedOut = Robolectric.buildActivity(DeeplinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(landing))).setup().get()
        assertEquals(MainActivity::class.java.name, startedBy(signedOut).component?.className)
        idleFor { true }
        val after = generateSequence { shadowOf(signedOut).nextStartedActivity }.toList()
        assertTrue(after.toString(), after.none { it.component?.className == MainActivity::class.java.name })
        signInToHome()

        val refused = startedBy(Robolectric.buildActivity(DeeplinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(landing + "FC9999"))).setup().get())
        assertEquals(MainActivity::class.java.name, refused.component?.className)
        assertNull(refused.data)

        val link = Uri.parse(landing + "FC1001")
        val handed = startedBy(Robolectric.buildActivity(DeeplinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get())
        assertEquals(link, handed.data)
        // The link comes with NEW_TASK, so the navigation graph starts the task afresh on it.
        val restarted = startedBy(Robolectric.buildActivity(MainActivity::class.java, handed).setup().get())
        Robolectric.buildActivity(MainActivity::class.java, restarted).setup()
        val orders = idleFor { "New 1" in it && "Accepted 1" in it && "#OD100" in it }
        assertTrue(orders.joinToString(), listOf("New 1", "Accepted 1", "₹210 • 2 Items", "Asha General Store - Main Road").all { it in orders })
    }

    /** The activity that [activity] starts once the app's background work has run. */
    private fun startedBy(activity: Activity): Intent {
        var next: Intent? = null
        idleFor { next = next ?: shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }
}
