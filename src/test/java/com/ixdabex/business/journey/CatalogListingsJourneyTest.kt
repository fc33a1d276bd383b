package com.ixdabex.business.journey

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
 * The seller's out-of-stock listings, a listing search, and a stock change made from a found
 * card's product page that the catalog home counts and the out-of-stock listings then follow (stubs/server/seed.json).
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class CatalogListingsJourneyTest : AppJourney() {
    @Test
    fun browseSearchAndAlterStockOfListings() {
        startToLogin()
        signInToHome()
        assertEquals(listOf("3", "1"), catalogCounts())

        // The out-of-stock card lists the seller's one listing without stock.
        tap("CATALOG HOME OOS CARD TITLE")
        val oos = idleFor { "Sunflower Oil 1 L" in it }
        assertTrue(oos.joinToString(), "Sunflower Oil 1 L" in oos && "Toor Dal 500 g" !in oos)

        // The live card's category tree has the search bar; searching "dal" finds the one matching live listing.
        tap("Catalog")
        idleFor { "CATALOG HOME LIVE CARD TITLE" in it }
        tap("CATALOG HOME LIVE CARD TITLE")
        idleFor { "Seller category tree empty message" in it }
        tap("Seller category tree empty message")
        idleFor { "Search" in it }
        type("dal")
        val found = idleFor { "Toor Dal 500 g" in it }
        assertTrue(found.joinToString(), "Toor Dal 500 g" in found && "Basmati Rice 1 kg" !in found)

        // Its card opens the product page; all 10 of its one batch are taken out as expired.
        tap("Toor Dal 500 g")
        idleFor { "Catalog stock alteration item title" in it }
        tap("Catalog stock alteration item title")
        idleFor { "Current stock 10" in it }
        tap("Current stock 10")
        idleFor { "Stock is Expired" in it }
        tap("Q")
        idleFor { "Available stock count text 10.0" in it }
        type("10")
        tap("Stock is Expired")
        tap("Q")
        val page = idleFor { "Stock count label" !in it && it.getOrNull(it.indexOf("View sellable batches label") + 1) == "0" }
        assertEquals(page.joinToString(), "0", page[page.indexOf("View sellable batches label") + 1])

        // The counts follow, and the listing now heads the out-of-stock listings (the latest update first).
        assertEquals(listOf("2", "2"), catalogCounts())
        tap("CATALOG HOME OOS CARD TITLE")
        val after = idleFor { "Toor Dal 500 g" in it }
        assertTrue(after.joinToString(), "Toor Dal 500 g" in after)
    }

    /** Opens catalog home from the drawer; its live and out-of-stock counts. */
    private fun catalogCounts(): List<String> {
        tap("Catalog")
        val home = idleFor { "CATALOG HOME OOS CARD TITLE" in it }
        return listOf("CATALOG HOME LIVE CARD TITLE", "CATALOG HOME OOS CARD TITLE").map { home[home.indexOf(it) + 1] }
    }
}
