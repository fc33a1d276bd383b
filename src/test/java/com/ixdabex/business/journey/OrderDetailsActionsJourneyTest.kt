package com.ixdabex.business.journey

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Online orders, the details' own actions: the seeded new order OD1001 (Ravi Kumar, Basmati Rice ₹125
 * and Toor Dal ₹85, stubs/server/seed.json; the stub places the buyer at 12.97, 77.6) opens maps at the buyer's point
 * from the customer card, and an item's price is edited through partial fulfilment's "incorrect price" reason (PATCH
 * apis/ark/v1/shopping/product with the new selling price and MRP, then the accept), which the catalog's product page shows.
 * A packed order the stub hands to a delivery partner (StubServer.addPartnerOrder: agent Suresh Rider, 9000000301, pickup
 * OTP 4321), found through the orders search, dials the agent from the delivery partner's card.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OrderDetailsActionsJourneyTest : AppJourney() {
    @Test
    fun detailsOpenMapsAndEditAnItemPrice() {
        // A tall phone window, as in OrderAcceptJourneyTest.
        RuntimeEnvironment.setQualifiers("w411dp-h1800dp")
        val handed = stub.server.addPartnerOrder("Kiran Shah", "Suresh Rider", "9000000301")
        startToLogin()
        signInToHome()
        tap("Online orders")
        idleFor { "#OD100" in it }
        tap("#OD100")
        val details = idleFor { "Order state created" in it && "Reject order" in it }
        assertTrue(details.joinToString(), details.any { "4th Cross, Indiranagar" in it } && "Customer distance 0.61 km" in details)

        // The customer card's map icon opens the maps app at the buyer's point.
        tapDescribed("delivery person image preview")
        idleFor { true }
        val maps = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "geo:12.97,77.6?q=12.97,77.6", maps.action to maps.data.toString())

        // The rice is priced wrong: its edit sheet (seeded ₹125 of MRP ₹140) sends ₹110 with the MRP, and the order is accepted.
        tap("Reject order")
        idleFor { "Pf title outline" in it && "Basmati Rice 1 kg" in it }
        tap("Basmati Rice 1 kg")
        idleFor { "Incorrect price" in it }
        tap("Incorrect price")
        idleFor { true }
        tap("D D")
        assertTrue(idleFor { "Edit price selling price label" in it }.contains("Edit price summary label ₹125 ₹140 10.71% Edit price discount suffix"))
        nodes().first { SemanticsActions.SetText in it.config && "Edit price selling price label" in texts(it) }.config[SemanticsActions.SetText].action!!(AnnotatedString("110"))
        assertTrue(idleFor { true }.contains("Edit price summary label ₹110 ₹140 21.43% Edit price discount suffix"))
        tap("Edit item submit")
        idleFor { "Edit price selling price label" !in it && "Primary button text" in it }
        tap("Primary button text")
        val accepted = idleFor { "Order state accepted" in it && "Pf title outline" !in it }
        assertEquals("SERVICE_PROVIDER_ACCEPTED" to "PENDING", stub.server.orderState("OD1001"))
        assertEquals(11000 to 14000, stub.server.pricesOf("PL1"))
        val rice = accepted.indexOf("Basmati Rice 1 kg")
        assertEquals(accepted.joinToString(), listOf("₹110", "₹140", "Quantity", "0"), accepted.subList(rice + 4, rice + 8))

        // The catalog's product page shows the new price.
        openBasmatiPage()
        assertTrue(screenText().joinToString(), "Price range format ₹140 ₹110" in screenText())

        // A packed order handed to a delivery partner: its card shows the agent, and the call icon beside him opens the dialer.
        tap("Online orders")
        idleFor { "Search by order id/customer name" in it }
        tap("Search by order id/customer name")
        idleFor { "Search orders hint" in it }
        type(handed)
        idleFor { "₹100 • 1 Item" in it }
        tap("₹100 • 1 Item")
        val partner = idleFor { "Phone format Suresh Rider" in it }
        assertTrue(partner.joinToString(), "Order state ready to ship" in partner && "Partner name format 4321" in partner)
        inField("Phone format Suresh Rider").first { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }.config[SemanticsActions.OnClick].action!!()
        idleFor { true }
        val dial = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:9000000301", dial.action to dial.data.toString())
    }

    /** Taps the clickable whose content description is [description] (an icon without text). */
    private fun tapDescribed(description: String) =
        nodes().last { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
            .config[SemanticsActions.OnClick].action!!()
}
