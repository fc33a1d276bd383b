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
 * Online orders (issue 7, job 4), partial fulfilment: the seeded new order OD1001 (Basmati Rice ₹125 and Toor Dal ₹85,
 * one unit each, stubs/server/seed.json) opens its items' screen from the details; the merchant cancels the dal with
 * a reason from the item decline sheet and accepts the rest (POST apis/osmos/v1/seller/order/update with the item's
 * new units), and the details show the accepted order with the dal at 0 units and a ₹125 total.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class PartialFulfilmentJourneyTest : AppJourney() {
    @Test
    fun newOrderIsAcceptedWithOneItemCancelled() {
        // A tall phone window, as in OrderAcceptJourneyTest.
        RuntimeEnvironment.setQualifiers("w411dp-h1800dp")
        startToLogin()
        signInToHome()
        tap("Online orders")
        idleFor { "#OD100" in it }
        tap("#OD100")
        idleFor { "Order state created" in it && "Partial fulfilment primary button" in it }
        tap("Partial fulfilment primary button")

        // Both items are listed; nothing changed yet, so the footer offers the plain accept.
        val items = idleFor { "Pf title outline" in it && "Toor Dal 500 g" in it }
        assertTrue(items.joinToString(), "Basmati Rice 1 kg" in items && "Primary button empty list text" in items)
        tap("Toor Dal 500 g")
        assertTrue(idleFor { "Item damaged" in it }.contains("Item decline reason title"))
        tap("Item damaged")
        idleFor { true }
        tap("D D")
        assertTrue(idleFor { "Items not found" in it }.contains("Primary button text"))
        tap("Primary button text")

        // Back on the details: accepted, the dal at 0 units, the bill and summary at ₹125 for one item.
        val details = idleFor { "Order state accepted" in it && "Pf title outline" !in it }
        assertEquals("SERVICE_PROVIDER_ACCEPTED" to "PENDING", stub.server.orderState("OD1001"))
        assertTrue(details.joinToString(), "Start packing" in details && "Order summary resource ₹125 1" in details)
        assertEquals(details.joinToString(), "₹125", details[details.indexOf("Review order bill details item total") + 1])
        val dal = details.indexOf("Toor Dal 500 g")
        assertEquals(details.joinToString(), listOf("Quantity", "0", "0 ITEM"), details.subList(dal + 6, dal + 9))
    }
}
