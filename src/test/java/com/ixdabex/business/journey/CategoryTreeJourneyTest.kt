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
 * The global and the seller's category trees and a sub-category's listings (only its own
 * products, stubs/server/seed.json), then the change requests by tab and one request's details sheet.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class CategoryTreeJourneyTest : AppJourney() {
    @Test
    fun browseCategoryTreeAndChangeRequests() {
        startToLogin()
        signInToHome()
        // The global tree (catalog home's add button, Browse catalog): a sub-category lists only its global products.
        tap("Catalog")
        idleFor { "Fab title" in it }
        tap("Fab title")
        idleFor { "Browse catalog" in it }
        tap("Browse catalog")
        idleFor { "Rice, flour and dals" in it }
        stub.server.globalEmptyNextPage = true
        tap("Rice, flour and dals")
        val global = idleFor { "Wheat Flour 5 kg" in it }
        assertTrue(global.joinToString(), "Wheat Flour 5 kg" in global && "Green Tea 100 g" !in global)
        // A next page that comes back empty leaves the listed products in place.
        val held = idleFor { "Wheat Flour 5 kg" !in it }
        assertTrue(held.joinToString(), "Wheat Flour 5 kg" in held)

        // The seller's tree lists the category of the seller's products with its sub-categories.
        val tree = openSellerTree()
        assertTrue(tree.joinToString(), listOf("Staples", "Rice, flour and dals", "Edible oils").all { it in tree })

        // Each sub-category's listings hold only its own products.
        tap("Edible oils")
        val oils = idleFor { "Sunflower Oil 1 L" in it }
        assertTrue(oils.joinToString(), "Sunflower Oil 1 L" in oils && "Basmati Rice 1 kg" !in oils)
        openSellerTree()
        tap("Rice, flour and dals")
        val staples = idleFor { "Basmati Rice 1 kg" in it }
        assertTrue(staples.joinToString(), "Basmati Rice 1 kg" in staples && "Sunflower Oil 1 L" !in staples)

        // Take 3 of Basmati Rice out as expired: the change request it leaves is approved.
        tap("Basmati Rice 1 kg")
        idleFor { "View sellable batches label" in it }
        tap("Catalog stock alteration item title")
        idleFor { "Current stock 24" in it }
        tap("Current stock 24")
        idleFor { true }
        tap("Q")
        idleFor { "Stock is Expired" in it }
        type("3")
        tap("Stock is Expired")
        idleFor { true }
        tap("Q")
        idleFor { "Request submitted. Please check in some time." in it }

        // The request shows under All, not under In Review; its details sheet names the count and the reason.
        tap("Catalog")
        idleFor { "Cm product change requests" in it }
        tap("Cm product change requests")
        idleFor { "Basmati Rice 1 kg" in it }
        tap("In Review")
        val review = idleFor { "Error title" in it }
        assertTrue(review.joinToString(), "Basmati Rice 1 kg" !in review)
        tap("All")
        idleFor { "Basmati Rice 1 kg" in it }
        tap("Basmati Rice 1 kg")
        val details = idleFor { "Reason:" in it }
        assertEquals(details.joinToString(), "3.0", details[details.indexOf("Stock Count:") + 1])
        assertEquals(details.joinToString(), "Stock is Expired", details[details.indexOf("Reason:") + 1])
        assertEquals(details.joinToString(), "₹140", details[details.indexOf("MRP:") + 1])
    }

    /** Opens the seller's category tree from catalog home's live card; the screen's texts. */
    private fun openSellerTree(): List<String> {
        tap("Catalog")
        idleFor { "CATALOG HOME LIVE CARD TITLE" in it }
        tap("CATALOG HOME LIVE CARD TITLE")
        return idleFor { "Rice, flour and dals" in it }
    }
}
