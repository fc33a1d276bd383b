package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Online orders: an order the app's incremental sync missed at the stub server shows after the landing's re-sync (its sync
 * icon, confirmed) in the New tab's count and in home's new-orders count; the landing's search finds the seeded orders
 * (stubs/server/seed.json) by order id (live OD1001) and by customer name (Fatima's delivered OD1004, a past order) and
 * shows its empty state for no match; the history tab lists the orders of one state (delivered: OD1004).
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OrderSearchJourneyTest : AppJourney() {
    @Test
    fun reSyncSearchAndHistory() {
        // A phone-sized window, as in OrdersJourneyTest.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        val main = startToLogin()
        signInToHome()
        tap("Online orders")
        idleFor { "New 1" in it && "Accepted 1" in it }

        // A new order the incremental sync missed (its change is older than the last sync) stays out of the New tab; the app
        // bar's sync icon (its second icon, no text) asks to re-sync, and confirming brings it in.
        stub.server.addMissedOrder("Kiran Rao", 32000, ageMinutes = 10)
        iconButtons()[1].config[SemanticsActions.OnClick].action!!()
        val dialog = idleFor { "Success dialog confirm text" in it }
        assertTrue(dialog.joinToString(), "New 1" in dialog)
        tap("Success dialog confirm text")
        val landing = idleFor { "New 2" in it && "Success dialog title" !in it }
        assertTrue(landing.joinToString(), "New 2" in landing && "Accepted 1" in landing && "Success dialog title" !in landing)

        // Search by order id finds the live order, by a customer's name her past order, and a query with no match nothing.
        tap("Search by order id/customer name")
        idleFor { "Search orders hint" in it }
        type("OD1001")
        val byId = idleFor { "₹210 • 2 Items" in it }
        assertTrue(byId.joinToString(), "Live orders title" in byId && "₹210 • 2 Items" in byId && "Past orders title" !in byId)
        type("Fatima")
        val byName = idleFor { "Past orders title" in it }
        assertTrue(byName.joinToString(), "₹45 • 1 Item" in byName && "Live orders title" !in byName)
        type("zzz")
        val none = idleFor { "Search no result title zzz" in it }
        assertTrue(none.joinToString(), "Search no result subtitle" in none && "Past orders title" !in none)
        main.onBackPressedDispatcher.onBackPressed()
        idleFor { "Orders tab title" in it }

        // The history tab (scrolled into the phone's pane) lists the delivered orders: the seeded OD1004.
        nodes().last { SemanticsActions.ScrollToIndex in it.config && "Orders tab title" in texts(it) }.config[SemanticsActions.ScrollToIndex].action!!(1)
        idleFor { "History tab title" in it }
        tap("History tab title")
        val delivered = idleFor { "Delivered 1" in it && "₹45 • 1 Item" in it }
        assertTrue(delivered.joinToString(), "Delivered 1" in delivered && "₹45 • 1 Item" in delivered && "Order status delivered" in delivered)

        // Home counts the new order too.
        tap("Home")
        val home = idleFor { "NEW ORDERS" in it && it.getOrNull(it.indexOf("NEW ORDERS") + 1) == "2" }
        assertEquals(home.joinToString(), "2", home[home.indexOf("NEW ORDERS") + 1])
    }
}
