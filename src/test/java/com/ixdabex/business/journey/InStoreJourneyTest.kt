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
 * Counter sales (issue 9, jobs 1 and 2): the drawer's Store sales shows today's bills with their count and sum, then a
 * new bill is made (product found by text, priced, paid by UPI) and joins the list, the count and the sum.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class InStoreJourneyTest : AppJourney() {
    private fun List<String>.after(label: String) = this[indexOf(label) + 1]

    @Test
    fun storeSalesBillsANewOrder() {
        startToLogin()
        signInToHome()

        // Today's sales: the one seeded bill of ₹250 (stubs/server/seed.json inStoreOrders).
        tap("Store sales")
        val home = idleFor { "IS2001" in it }
        assertEquals(home.joinToString(), "1", home.after("Todays sales count label"))
        assertEquals(home.joinToString(), "₹250", home.after("Todays sales amount label"))

        // A new bill: searching "Basmati" puts the seeded rice (selling price ₹125) in the cart.
        tap("Create order button text")
        idleFor { "Instore create order cta" in it }
        type("Basmati")
        val cart = idleFor { "Basmati Rice 1 kg" in it }
        assertEquals(cart.joinToString(), "₹125", cart.after("Total"))

        // Get the price, pay by UPI: the order is completed under its new id.
        tap("Instore create order cta")
        val payment = idleFor { "Instore payment cta" in it }
        assertEquals(payment.joinToString(), "₹125", payment.after("Total"))
        tap("Upi icon")
        idleFor { true }
        tap("Instore payment cta")
        val done = idleFor { "Instore order completed" in it }
        val bill = done.after("Instore order completed").removePrefix("#")

        // Back on Store sales the new bill is listed and counted.
        tap("Store sales")
        val after = idleFor { t -> t.any { it.endsWith(bill) } }
        assertEquals(after.joinToString(), "2", after.after("Todays sales count label"))
        assertEquals(after.joinToString(), "₹375", after.after("Todays sales amount label"))
        val row = after.indexOfFirst { it.startsWith("IS") && it.endsWith(bill) }
        assertTrue(after.joinToString(), row > 0 && "₹125" in after.subList(row, after.size).take(4))
    }
}
