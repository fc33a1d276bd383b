package com.ixdabex.business.journey

import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Online orders, partial fulfilment: the seeded new order OD1001 (Basmati Rice ₹125 and Toor Dal ₹85,
 * one unit each, stubs/server/seed.json) opens its items' screen from the details; the merchant cancels the dal with
 * a reason from the item decline sheet (cancelling the rice too, the last item, shows the last-item alert and cancels
 * nothing) and accepts the rest (POST apis/osmos/v1/seller/order/update with the item's
 * new units), and the details show the accepted order with the dal at 0 units and a ₹125 total. Then a new order of three
 * rice bags (added to the stub) is accepted with one bag less through the item's quantity sheet: ₹250 for two.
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
        val rice = stub.server.addIncomingOrder("Asha Rao", 37500, 3.0) // Basmati Rice ×3, ₹375
        startToLogin()
        signInToHome()
        tap("Online orders")
        idleFor { "#OD100" in it }
        tap("#OD100")
        idleFor { "Order state created" in it && "Reject order" in it }
        tap("Reject order")

        // Both items are listed; nothing changed yet, so the footer offers the plain accept.
        val items = idleFor { "Pf title outline" in it && "Toor Dal 500 g" in it }
        assertTrue(items.joinToString(), "Basmati Rice 1 kg" in items && "Primary button empty list text" in items)
        tap("Toor Dal 500 g")
        assertTrue(idleFor { "Item damaged" in it }.contains("Item decline reason title"))
        tap("Item damaged")
        idleFor { true }
        tap("D D")
        assertTrue(idleFor { "Items not found" in it }.contains("Primary button text"))
        // Cancelling the rice too would leave no item: the last-item alert shows, and the rice stays (₹125 below).
        tap("Basmati Rice 1 kg")
        idleFor { "Item damaged" in it }
        tap("Item damaged")
        idleFor { true }
        tap("D D")
        assertTrue(idleFor { "Order partial fulfilment last item cancel alert" in it }.contains("Cancel"))
        tap("Cancel")
        idleFor { "Order partial fulfilment last item cancel alert" !in it }
        assertEquals("SERVICE_PROVIDER_CONFIRMED" to "SERVICEABLE", stub.server.orderState("OD1001"))
        tap("Primary button text")

        // Back on the details: accepted, the dal at 0 units, the bill and summary at ₹125 for one item.
        val details = idleFor { "Order state accepted" in it && "Pf title outline" !in it }
        assertEquals("SERVICE_PROVIDER_ACCEPTED" to "PENDING", stub.server.orderState("OD1001"))
        assertTrue(details.joinToString(), "Start packing" in details && "Order summary resource ₹125 1" in details)
        assertEquals(details.joinToString(), "₹125", details[details.indexOf("Review order bill details item total") + 1])
        val dal = details.indexOf("Toor Dal 500 g")
        assertEquals(details.joinToString(), listOf("Quantity", "0", "0 ITEM"), details.subList(dal + 6, dal + 9))

        // The other new order (Basmati Rice ×3): "quantity over the limit" opens the item's quantity sheet; one bag less.
        tap("Online orders")
        idleFor { "New 1" in it }
        tap("New 1")
        idleFor { "#OD500" in it }
        tap("#OD500")
        idleFor { "Order state created" in it && "Reject order" in it }
        tap("Reject order")
        idleFor { "Pf title outline" in it && "Basmati Rice 1 kg" in it }
        tap("Basmati Rice 1 kg")
        idleFor { "Quantity over the limit" in it }
        tap("Quantity over the limit")
        idleFor { true }
        tap("D D")
        idleFor { "Mark unavailable" in it }
        tapMinus()
        assertTrue(idleFor { "Confirm changes" in it }.containsAll(listOf("Picked", "2", "/3 Units quantity")))
        tap("Confirm changes")
        idleFor { "Edit quantity title" !in it && "Primary button text" in it }
        tap("Primary button text")

        // Accepted with two bags: the quantity, the summary and the bill follow (₹250).
        val accepted = idleFor { "Order state accepted" in it && "Pf title outline" !in it }
        assertEquals("SERVICE_PROVIDER_ACCEPTED" to "PENDING", stub.server.orderState(rice))
        assertTrue(accepted.joinToString(), "Order summary resource ₹250 2" in accepted)
        assertEquals(accepted.joinToString(), listOf("Quantity", "2"), accepted.subList(accepted.indexOf("Quantity"), accepted.indexOf("Quantity") + 2))
        assertEquals(accepted.joinToString(), "₹250", accepted[accepted.indexOf("Review order bill details item total") + 1])
    }

    /** The quantity sheet's minus: the first of its two unlabelled icon buttons, before "Mark unavailable". */
    private fun tapMinus() = nodes().filter { SemanticsActions.OnClick in it.config }
        .let { c -> c[c.indexOfLast { "Mark unavailable" in texts(it) } - 2] }.config[SemanticsActions.OnClick].action!!()
}
