package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The product page's actions: a global product (stubs/server/seed.json: Wheat Flour 5 kg) added to the
 * seller's catalog from its add form, seen in the live count and on its page with the prices given; then, from that
 * page, a report with a reason and stop selling it online (the sell-online switch), which the stub records.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class PdpActionsJourneyTest : AppJourney() {
    @Test
    fun addGlobalProductReportAndStopSelling() {
        startToLogin()
        signInToHome()
        assertEquals("3", liveCount())

        // The global tree's Wheat Flour opens its add form; MRP 260, price 240 and 12 in stock add it to the catalog.
        tap("Fab title")
        idleFor { "Browse catalog" in it }
        tap("Browse catalog")
        idleFor { "Rice, flour and dals" in it }
        tap("Rice, flour and dals")
        idleFor { "Wheat Flour 5 kg" in it }
        tap("Wheat Flour 5 kg")
        idleFor { "Add product" in it }
        typeIn("Mrp label", "260")
        typeIn("Selling price label", "240")
        typeIn("Stock count", "12")
        tap("F") // the form's submit button as the build labels it
        idleFor { "Add product" !in it }
        assertEquals("4", liveCount())

        // Found by search among the live products, its page shows the prices and stock given.
        tap("CATALOG HOME LIVE CARD TITLE")
        idleFor { "Seller category tree empty message" in it }
        tap("Seller category tree empty message")
        idleFor { "Search" in it }
        type("wheat")
        idleFor { "Wheat Flour 5 kg" in it }
        tap("Wheat Flour 5 kg")
        val page = idleFor { "View sellable batches label" in it }
        assertTrue(page.joinToString(), "Price range format ₹260 ₹240" in page && "Lazy sell item label" in page)
        assertEquals(page.joinToString(), "12", page[page.indexOf("View sellable batches label") + 1])

        // Report (the top bar's first icon): the reasons, one picked and submitted.
        iconButtons()[1].config[SemanticsActions.OnClick].action!!()
        idleFor { "Item images are wrong" in it }
        tap("Item images are wrong")
        tap("F")
        assertTrue(idleFor { "Request submitted. Please check in some time." in it }.contains("View sellable batches label"))

        // Stop selling online: the switch turns off and the listing is inactive at the server.
        tap("Lazy sell item label")
        val stopped = idleFor { "Lazy sell item subtitle" in it }
        assertTrue(stopped.joinToString(), "Lazy sell item subtitle" in stopped && "Stock switch disabled caption" in stopped)
        assertEquals(false, stub.server.isActive("Wheat Flour 5 kg"))
    }

    /** Opens catalog home from the drawer; its live count. */
    private fun liveCount(): String {
        tap("Catalog")
        val home = idleFor { "CATALOG HOME LIVE CARD TITLE" in it }
        return home[home.indexOf("CATALOG HOME LIVE CARD TITLE") + 1]
    }
}
