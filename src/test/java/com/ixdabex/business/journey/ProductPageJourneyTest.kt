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
 * From the drawer's Catalog to a seeded product's page (name, price, stock), then a stock
 * alteration with a reason, seen on the product page and in the change request it leaves; the device's back from a
 * product page leaves the next one opened free of the last product.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class ProductPageJourneyTest : AppJourney() {
    @Test
    fun productPageShowsAndAltersStock() {
        val main = startToLogin()
        signInToHome()
        tap("Catalog")
        idleFor { "CATALOG HOME LIVE CARD TITLE" in it }
        tap("CATALOG HOME LIVE CARD TITLE")
        idleFor { "Rice, flour and dals" in it }
        tap("Rice, flour and dals")
        // The sub-category's listings (stubs/server/seed.json), titled with its and its category's names.
        val listings = idleFor { "Basmati Rice 1 kg" in it }
        assertEquals(listings.joinToString(), "Staples", listings[listings.indexOf("Rice, flour and dals") + 1])

        // The product page: name, MRP 140 and selling price 125, stock 24 in its one sellable batch.
        tap("Basmati Rice 1 kg")
        val page = idleFor { "View sellable batches label" in it }
        assertTrue(page.joinToString(), "Basmati Rice 1 kg" in page && "Price range format ₹140 ₹125" in page)
        assertEquals(page.joinToString(), "24", page[page.indexOf("View sellable batches label") + 1])

        // Alter the stock: pick the batch, take 4 away as damaged ("Q" is the sheet's proceed button as the build labels it).
        tap("Catalog stock alteration item title")
        idleFor { "Current stock 24" in it }
        tap("Current stock 24")
        idleFor { true }
        tap("Q")
        idleFor { "Stock is Damaged" in it }
        type("4")
        tap("Stock is Damaged")
        idleFor { true }
        tap("Q")
        val after = idleFor { "Request submitted. Please check in some time." in it }
        assertEquals(after.joinToString(), "20", after[after.indexOf("View sellable batches label") + 1])

        // The change request it leaves names the count taken away and the reason.
        tap("Catalog")
        idleFor { "Cm product change requests" in it }
        tap("Cm product change requests")
        idleFor { "Basmati Rice 1 kg" in it }
        tap("Basmati Rice 1 kg")
        val request = idleFor { "Reason:" in it }
        assertEquals(request.joinToString(), "4.0", request[request.indexOf("Stock Count:") + 1])
        assertEquals(request.joinToString(), "Stock is Damaged", request[request.indexOf("Reason:") + 1])

        // The device's back from a product page, then another product (the out-of-stock one): its page shows that product.
        openBasmatiPage()
        main.onBackPressedDispatcher.onBackPressed()
        tap("Catalog")
        idleFor { "CATALOG HOME OOS CARD TITLE" in it }
        tap("CATALOG HOME OOS CARD TITLE")
        idleFor { "Sunflower Oil 1 L" in it }
        tap("Sunflower Oil 1 L")
        val other = idleFor { "View sellable batches label" in it }
        assertTrue(other.joinToString(), "Sunflower Oil 1 L" in other && "Basmati Rice 1 kg" !in other)
    }
}
