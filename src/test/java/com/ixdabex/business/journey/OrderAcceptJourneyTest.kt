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
 * Online orders: from the new order's details the merchant accepts it (POST
 * apis/osmos/v1/seller/order/update), promised for tomorrow with the next-day flow on, so only once the next-day order
 * confirmation is confirmed; it leaves the New tab for Accepted (and home's counts follow at once); the accepted order is
 * packed and marked packed; a second new order is rejected from its items' screen with a reason picked in the decline sheet.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OrderAcceptJourneyTest : AppJourney() {
    @Test
    fun newOrderIsAcceptedPackedAndAnotherRejected() {
        // A tall phone window: the side rail takes 240dp, the order tabs need the rest; two order cards fit.
        RuntimeEnvironment.setQualifiers("w411dp-h1800dp")
        val second = stub.server.addIncomingOrder() // ₹100, one item, besides the seeded new OD1001
        // The next-day flow on, OD1001 promised for tomorrow: the store has no opening hours, so it is still counted.
        stub.server.setConfig("orderConfig", "isNextDayDeliveryFlowEnabled" to true)
        stub.server.clearStoreTimings()
        stub.server.promiseTomorrow("OD1001")
        startToLogin()
        signInToHome()
        tap("Online orders")
        assertTabs(idleFor { "New 2" in it && "#OD100" in it }, new = 2, accepted = 1)

        // The seeded new order (₹210, two items) offers accept and reject; accepting moves it to Accepted.
        tap("#OD100")
        val created = idleFor { "Order state created" in it && "Accept order" in it }
        assertTrue(created.joinToString(), "OD1001" in created && "Reject order" in created)
        tap("Accept order")
        // Promised for tomorrow, so the next-day order confirmation (title, self-delivery message) asks first; confirming accepts.
        assertTrue(idleFor { "D l" in it }.containsAll(listOf("D o", "D p", "D k")))
        assertEquals("SERVICE_PROVIDER_CONFIRMED" to "SERVICEABLE", stub.server.orderState("OD1001"))
        tap("D l")
        assertTrue(idleFor { "Start packing" in it }.contains("Order state accepted"))
        assertEquals("SERVICE_PROVIDER_ACCEPTED" to "PENDING", stub.server.orderState("OD1001"))
        // Home counts it as soon as it shows: one new order fewer, one accepted more.
        tap("Home")
        val home = idleFor { "NEW ORDERS" in it }
        assertTrue(home.joinToString(), home[home.indexOf("NEW ORDERS") + 1] == "1" && "ACCEPTED ORDERS 2" in home)
        tap("Online orders")
        assertTabs(idleFor { "Accepted 2" in it }, new = 1, accepted = 2)

        // From the Accepted tab it is packed, then marked packed: ready to ship.
        tap("Accepted 2")
        idleFor { "₹210 • 2 Items" in it }
        tap("₹210 • 2 Items")
        idleFor { "Start packing" in it }
        tap("Start packing")
        // The next-day flow leaves the items open to picking while packing: each item offers its mark.
        val packing = idleFor { "Mark packed" in it }
        assertTrue(packing.joinToString(), "Order state packing" in packing && packing.count { it == "MARK 1 ITEM" } == 2)
        tap("Mark packed")
        assertTrue(idleFor { "Order state ready to ship" in it }.contains("Mark out for delivery"))
        assertEquals("IN_PROGRESS" to "PACKED", stub.server.orderState("OD1001"))

        // The other new order is rejected with the configured reason (stubs/server/seed.json declineReasonsConfig).
        tap("Online orders")
        assertTabs(idleFor { "Accepted 1" in it }, new = 1, accepted = 1)
        tap("New 1")
        assertTrue(idleFor { "#OD500" in it }.contains("₹100 • 1 Item"))
        tap("#OD500")
        idleFor { "Reject order" in it }
        // Reject opens the order's items screen, whose reject asks for the order's decline reason.
        tap("Reject order")
        idleFor { "Pf title outline" in it && "Secondary button text" in it }
        tap("Secondary button text")
        assertTrue(idleFor { "Buyer asked to change items" in it }.contains("Decline reason title"))
        tap("Buyer asked to change items")
        idleFor { true }
        tap("D D")
        assertTrue(idleFor { "Order state declined" in it }.contains("Order state declined"))
        assertEquals("SERVICE_PROVIDER_CANCELLED" to "CANCELLED", stub.server.orderState(second))
        tap("Online orders")
        assertTabs(idleFor { "New 0" in it }, new = 0, accepted = 1)
    }

    private fun assertTabs(screen: List<String>, new: Int, accepted: Int) =
        assertTrue(screen.joinToString(), "New $new" in screen && "Accepted $accepted" in screen)
}
