package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * A counter bill's product the store lacks: a new counter bill searches for a product the store
 * doesn't list, the search's add-product button opens the catalog's in-store product form, and the submitted product
 * comes back (its change request polled, then its batch and listing read) into the bill's cart, which is priced and
 * paid like any other and joins today's sales.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class InStoreAddProductJourneyTest : AppJourney() {
    private fun List<String>.after(label: String) = this[indexOf(label) + 1]

    @Test
    fun billsAProductAddedFromTheCounter() {
        startToLogin()
        signInToHome()
        tap("Store sales")
        idleFor { "IS2001" in it }
        tap("Create order button text")
        idleFor { "Instore create order cta" in it }

        // The store lists no jaggery (stubs/server/seed.json products): the search comes back empty and offers to add it.
        type("Jaggery")
        idleFor { "Search empty title" in it }
        // Submit takes taps once the in-store form's own fields are filled: name, MRP and price (no unit, category or image).
        val submit = "Lngr design product info submit"
        tap("Add custom product")
        idleFor { submit in it }
        assertFalse(enabled(submit))
        typeIn("Product name", "Jaggery 1 kg")
        typeIn("Mrp label", "120")
        typeIn("Selling price label", "110")
        assertTrue(enabled(submit))
        tap(submit)

        // Back on the bill, the new product is in the cart at the price entered, and the checkout prices it.
        val cart = idleFor { "Jaggery 1 kg" in it && it.after("Total") == "₹110" }
        assertTrue(cart.joinToString(), "Jaggery 1 kg" in cart && "Subtotal with count 1" in cart)
        assertEquals(cart.joinToString(), "₹110", cart.after("Total"))

        // Paid by UPI, the bill joins today's sales next to the seeded ₹250 one.
        tap("Instore create order cta")
        val payment = idleFor { "Instore payment cta" in it }
        assertEquals(payment.joinToString(), "₹110", payment.after("Total"))
        payByUpi()
        tap("Store sales")
        val after = idleFor { it.getOrNull(it.indexOf("Todays sales count label") + 1) == "2" }
        assertEquals(after.joinToString(), "2", after.after("Todays sales count label"))
        assertEquals(after.joinToString(), "₹360", after.after("Todays sales amount label"))
    }

    /** Whether the button labelled [label] takes taps (its semantic click would run even while it is disabled). */
    private fun enabled(label: String) =
        nodes().last { SemanticsActions.OnClick in it.config && label in texts(it) }.config.getOrNull(SemanticsProperties.Disabled) == null
}
