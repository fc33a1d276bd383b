package com.ixdabex.business.journey

import android.view.KeyEvent
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.cmpapp.ui.MainActivity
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
 * Counter sales by barcode: on a new counter bill a USB barcode scanner types the seeded rice's barcode and
 * Enter into the focused search field as key events, and the product joins the cart.
 * A barcode typed into catalog's add-product form looks up the listings for it (instore-listings-page,
 * then instore-units-page): the seller's one match opens that product's page; a barcode two global products share
 * lists both, and the one picked opens the form to add it.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class InStoreBarcodeJourneyTest : AppJourney() {
    private fun List<String>.after(label: String) = this[indexOf(label) + 1]

    /** Types [code] and Enter as a hardware scanner does: one key down and up per character, with no pause. */
    private fun scan(main: MainActivity, code: String) {
        (code.map { KeyEvent.KEYCODE_0 + (it - '0') } + KeyEvent.KEYCODE_ENTER).forEach {
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it))
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, it))
        }
    }

    private fun openAddProductForm() {
        tap("Catalog")
        idleFor { "CATALOG HOME OOS CARD TITLE" in it }
        tap("Fab title")
        idleFor { "Add custom product" in it }
        tap("Add custom product")
        idleFor { "Lngr design product info submit" in it }
    }

    @Test
    fun scannedBarcodeFillsCartAndFindsListing() {
        // A phone-sized window: the side rail takes 240dp, the barcode listings need the rest.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        val main = startToLogin()
        signInToHome()
        tap("Store sales")
        idleFor { "IS2001" in it }
        tap("Create order button text")
        val empty = idleFor { "Instore create order cta" in it }
        assertEquals(empty.joinToString(), "₹0", empty.after("Total"))

        // The seeded rice (stubs/server/seed.json: barcode 8900000000011, selling price ₹125) joins the cart at once.
        scan(main, "8900000000011")
        val cart = idleFor { it.after("Total") == "₹125" }
        assertTrue(cart.joinToString(), "Basmati Rice 1 kg" in cart && "Subtotal with count 1" in cart)

        // Catalog: the barcode typed into the add-product form is the seller's rice, so its page opens (stock 24, prices).
        openAddProductForm()
        typeIn("Barcode label", "8900000000011")
        val page = idleFor { "Price range format ₹140 ₹125" in it }
        assertTrue(page.joinToString(), "Basmati Rice 1 kg" in page && "Price range format ₹140 ₹125" in page)
        assertEquals(page.joinToString(), "24", page.after("View sellable batches label"))

        // A barcode two global products share (seed: Masala Chai 250 g and its refill) lists both; the one picked opens
        // its add form with the barcode filled.
        tap("Home")
        idleFor { "NEW ORDERS" in it }
        openAddProductForm()
        typeIn("Barcode label", "8900000000202")
        val listed = idleFor { "Masala Chai Refill 250 g" in it }
        assertTrue(listed.joinToString(), listed.indexOf("Global products") in 0 until listed.indexOf("Masala Chai 250 g"))
        // Pick the refill and proceed ("Q" is the proceed button as the build labels it).
        tap("Masala Chai Refill 250 g")
        idleFor { true }
        tap("Q")
        val global = idleFor { "Add product" in it }
        assertTrue(global.joinToString(), "Masala Chai Refill 250 g" in global && "Masala Chai 250 g" !in global)
        assertEquals(global.joinToString(), "8900000000202", global.after("Barcode"))
    }
}
