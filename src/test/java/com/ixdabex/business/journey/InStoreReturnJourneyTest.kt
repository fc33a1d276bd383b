package com.ixdabex.business.journey

import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.network.contract.NetworkHostOverride
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Sales return: the seeded bill IS2001 (2 x Basmati Rice at ₹125, stubs/server/seed.json)
 * opens from Store sales; one unit goes back with a reason, the bill, the refund and the day's sum follow; the bill
 * is then found by its id in the in-store order search. On a new bill of two products, the second one picked is the
 * one returned.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class InStoreReturnJourneyTest : AppJourney() {
    private fun List<String>.after(label: String) = this[indexOf(label) + 1]

    @Test
    fun storeSalesBillReturnsAnItemAndIsFoundById() {
        startToLogin()
        signInToHome()

        // The bill's details: its item line and total.
        tap("Store sales")
        idleFor { "IS2001" in it }
        // Opened while the server cannot be reached, the bill shows the load-failed card, not the loader; its retry loads it.
        val port = NetworkHostOverride.port
        NetworkHostOverride.port = java.net.ServerSocket(0).use { it.localPort }
        tap("IS2001")
        val failed = idleFor { "Load failed title" in it }
        NetworkHostOverride.port = port
        assertTrue(failed.joinToString(), "Load failed title" in failed && "BUTTON TEXT" in failed)
        tap("BUTTON TEXT")
        val bill = idleFor { "Sales return" in it && "Basmati Rice 1 kg" in it }
        assertEquals(bill.joinToString(), "₹250", bill.after("Total"))

        // Return one of the two units as damaged: the refund is one unit's price, and the bill keeps one unit.
        val (confirm, after) = returnOneDamaged("Basmati Rice 1 kg")
        assertEquals(confirm.joinToString(), "₹125", confirm.after("Billing title"))
        assertEquals(after.joinToString(), "₹125", after.after("Total"))
        assertEquals(after.joinToString(), "1", after[after.indexOf("Basmati Rice 1 kg") + 4])

        // Today's sales now sum the reduced bill.
        tap("Store sales")
        // The sum follows once the returned bill has synced into the in-store orders table.
        val home = idleFor { "Todays sales amount label" in it && it.after("Todays sales amount label") == "₹125" }
        assertEquals(home.joinToString(), "₹125", home.after("Todays sales amount label"))

        // Search by the bill's id finds it, with its new amount, and opens it.
        tap("Search hint")
        idleFor { "Search orders hint" in it }
        type("IS2001")
        val found = idleFor { t -> t.count { it == "IS2001" } >= 2 }
        val row = found.lastIndexOf("IS2001")
        assertEquals(found.joinToString(), "₹125", found[row + 2])
        tap("IS2001")
        val reopened = idleFor { "Sales return" in it && "Basmati Rice 1 kg" in it }
        assertTrue(reopened.joinToString(), "Order id title #S2001" in reopened)
        assertEquals(reopened.joinToString(), "₹125", reopened.after("Total"))

        // A bill of two products, rice then dal (₹85), paid by UPI.
        tap("Store sales")
        idleFor { "Create order button text" in it }
        tap("Create order button text")
        idleFor { "Instore create order cta" in it }
        type("Basmati")
        idleFor { "Basmati Rice 1 kg" in it }
        type("Toor")
        val cart = idleFor { "Toor Dal 500 g" in it && it.after("Total") == "₹210" }
        assertEquals(cart.joinToString(), "₹210", cart.after("Total"))
        tap("Instore create order cta")
        idleFor { "Instore payment cta" in it }
        val id = payByUpi()
        tap("Store sales")
        val sales = idleFor { t -> t.any { it.endsWith(id) } }
        tap(sales.first { it.startsWith("IS") && it.endsWith(id) })
        idleFor { "Sales return" in it && "Toor Dal 500 g" in it }

        // The dal, picked second, is the item returned: its one unit refunded, the rice kept, the total down to ₹125.
        val (refund, returned) = returnOneDamaged("Toor Dal 500 g")
        assertEquals(refund.joinToString(), "₹85", refund.after("Billing title"))
        assertEquals(returned.joinToString(), "₹125", returned.after("Total"))
        assertEquals(returned.joinToString(), "1" to "0",
            returned[returned.indexOf("Basmati Rice 1 kg") + 4] to returned[returned.indexOf("Toor Dal 500 g") + 4])
    }

    /** Returns one unit of [item] as damaged: the confirm step's screen, then the bill's once confirmed. */
    private fun returnOneDamaged(item: String): Pair<List<String>, List<String>> {
        tap("Sales return")
        idleFor { "Apply lable" in it }
        tap(item)
        idleFor { true }
        tap("Apply lable")
        idleFor { "Next button title" in it }
        type("1")
        tap("Damaged item / packaging")
        idleFor { true }
        tap("Next button title")
        val confirm = idleFor { "Confirm button text" in it }
        tap("Confirm button text")
        return confirm to idleFor { "Confirm button text" !in it }
    }
}
