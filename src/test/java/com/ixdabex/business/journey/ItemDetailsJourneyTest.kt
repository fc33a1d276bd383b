package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From a seeded product's page, its item details (a seller code saved and shown again), an
 * edit of its sellable batch's selling price, then selling it online by linking it to a global product.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class ItemDetailsJourneyTest : AppJourney() {
    @Test
    fun itemDetailsBatchEditAndSellOnline() {
        stub.server.unenrichedListings += "PL1" // the seller's own unit, not yet linked to a global product
        val main = startToLogin()
        signInToHome()
        openBasmatiPage()

        // Item details: a new seller code passes the uniqueness check, is saved and shows when the details open again.
        tap("Vendors row label")
        openOtherDetails()
        type("FG-BAS-1")
        idleFor { "Seller code success status" in it }
        tap("W") // the save button as the build labels it
        assertTrue(idleFor { "Request submitted. Please check in some time." in it }.contains("View sellable batches label"))
        tap("Vendors row label")
        val details = openOtherDetails()
        assertEquals(details.joinToString(), "FG-BAS-1", details[details.indexOf("Seller code label") + 1])
        main.onBackPressedDispatcher.onBackPressed()

        // The sellable batch (MRP 140, price 125): a selling price of 120 shows on the page.
        tap(idleFor { "Price range format ₹140 ₹125" in it }.first { it.startsWith("Price range format") })
        val batch = idleFor { "Selling price label" in it }
        assertEquals(batch.joinToString(), "125", batch[batch.indexOf("Selling price label") + 1])
        nodes().filter { SemanticsActions.SetText in it.config }[1].config[SemanticsActions.SetText].action!!(AnnotatedString("120"))
        idleFor { true }
        tap("Update")
        val page = idleFor { "Price range format ₹140 ₹120" in it }
        assertTrue(page.joinToString(), "Price range format ₹140 ₹120" in page)

        // Sell online: an unlinked unit offers no switch; linking it to the global "Wheat Flour 5 kg" (stubs/server/seed.json) gives one.
        assertFalse(page.joinToString(), "Lazy sell item label" in page)
        tap("Lazy sell online description")
        idleFor { "Search product hint" in it }
        tap("Search product hint")
        idleFor { "Search listing placeholder" in it }
        type("wheat")
        idleFor { "Wheat Flour 5 kg" in it }
        tap("Wheat Flour 5 kg")
        idleFor { true }
        tap("F") // the search screen's save button as the build labels it
        idleFor { "Yes" in it }
        tap("Yes")
        idleFor { "CATALOG HOME LIVE CARD TITLE" in it }
        // Back from home shows the search screen again; its earlier save does not send it home a second time.
        main.onBackPressedDispatcher.onBackPressed()
        var frames = 0
        val searchAgain = idleFor { ++frames > 40 }
        assertTrue(searchAgain.joinToString(), "Wheat Flour 5 kg" in searchAgain && "CATALOG HOME LIVE CARD TITLE" !in searchAgain)
        openBasmatiPage()
        val linked = idleFor { "Lazy sell item label" in it }
        assertTrue(linked.joinToString(), "Lazy sell item label" in linked && "Basmati Rice 1 kg" in linked)
    }

    /** Opens the item details' other-details card (its title toggles it) and returns the screen's text. */
    private fun openOtherDetails(): List<String> {
        idleFor { "Other details title" in it }
        tap("Other details title")
        return idleFor { "Seller code label" in it }
    }
}
