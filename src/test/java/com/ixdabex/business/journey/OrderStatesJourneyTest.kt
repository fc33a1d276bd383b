package com.ixdabex.business.journey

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
 * Online orders (issue 7, job 2): the landing's 'view all' link under the order tabs opens all orders of the selected
 * tab's state (route order/all_orders/{orderState}): for New the seeded OD1001 and an order that came in (two cards),
 * for Accepted only the seeded OD1002 (stubs/server/seed.json). Partial fulfilment (job 4) is not reachable: the screen's
 * buttons and item sheet are out of the build.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OrderStatesJourneyTest : AppJourney() {
    @Test
    fun viewAllListsTheOrdersOfOneState() {
        // A tall phone window, as in OrderAcceptJourneyTest: two order cards fit.
        RuntimeEnvironment.setQualifiers("w411dp-h1800dp")
        stub.server.addIncomingOrder() // ₹100, one item, besides the seeded new OD1001
        val main = startToLogin()
        signInToHome()
        tap("Online orders")
        idleFor { "New 2" in it && "Accepted 1" in it }

        // New: both new orders, nothing accepted.
        tap("All orders title")
        val created = idleFor { "Orders tab title" !in it && "₹210 • 2 Items" in it && "₹100 • 1 Item" in it }
        assertEquals(created.joinToString(), 2, created.count { it.startsWith("#OD") })
        assertTrue(created.joinToString(), "₹210 • 2 Items" in created && "₹100 • 1 Item" in created && "₹165 • 1 Item" !in created)

        // Accepted: the seeded accepted order alone.
        main.onBackPressedDispatcher.onBackPressed()
        idleFor { "Orders tab title" in it }
        tap("Accepted 1")
        idleFor { "₹165 • 1 Item" in it }
        tap("All orders title")
        val accepted = idleFor { "Orders tab title" !in it && "₹165 • 1 Item" in it }
        assertEquals(accepted.joinToString(), listOf("₹165 • 1 Item"), accepted.filter { "•" in it && "₹" in it })
    }
}
