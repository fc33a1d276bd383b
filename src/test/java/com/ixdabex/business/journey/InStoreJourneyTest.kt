package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.printer.device.BluetoothPrinterDevice
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Counter sales: the drawer's Store sales shows today's bills with their count and sum, then a
 * new bill is made (product found by text, the customer's mobile number added, priced, paid by UPI) and joins the list,
 * the count and the sum; its details show the customer's number and its printed invoice the mode paid by.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class InStoreJourneyTest : AppJourney() {
    private fun List<String>.after(label: String) = this[indexOf(label) + 1]

    /** Types [number] into the customer card's mobile field, the text field beside its hint. */
    private fun typeMobile(number: String) {
        nodes().first { SemanticsActions.SetText in it.config && "Mobile number hint" in texts(it.parent!!) }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(number))
        idleFor { true }
    }

    /** Types [amount] into the discount card's field, the text field beside its rupee prefix. */
    private fun typeDiscount(amount: String) {
        nodes().first { SemanticsActions.SetText in it.config && "Amount prefix label" in texts(it.parent!!) }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(amount))
        idleFor { true }
    }

    /** Whether the button labelled [label] takes taps (its semantic click would run even while it is disabled). */
    private fun enabled(label: String) =
        nodes().last { SemanticsActions.OnClick in it.config && label in texts(it) }.config.getOrNull(SemanticsProperties.Disabled) == null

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

        // The customer's mobile number: five digits are refused, the ten typed are the customer.
        typeMobile("91234")
        tap("Add")
        val refused = idleFor { "Mobile number error" in it }
        assertTrue(refused.joinToString(), "Mobile number error" in refused && refused.none { it.startsWith("Previous mobile header") })
        typeMobile("9123456780")
        tap("Add")
        // The number saved, the bill is priced again: its button takes taps once that is done.
        val customer = idleFor { "Previous mobile header 9123456780" in it && enabled("Instore create order cta") }
        assertTrue(customer.joinToString(), "Previous mobile header 9123456780" in customer && "Mobile number error" !in customer)

        // Get the price, pay by UPI: the order is completed under its new id.
        tap("Instore create order cta")
        val payment = idleFor { "Instore payment cta" in it }
        assertEquals(payment.joinToString(), "₹125", payment.after("Total"))
        val bill = payByUpi()

        // Back on Store sales the new bill is listed and counted.
        tap("Store sales")
        val after = idleFor { t -> t.any { it.endsWith(bill) } }
        assertEquals(after.joinToString(), "2", after.after("Todays sales count label"))
        assertEquals(after.joinToString(), "₹375", after.after("Todays sales amount label"))
        val row = after.indexOfFirst { it.startsWith("IS") && it.endsWith(bill) }
        assertTrue(after.joinToString(), row > 0 && "₹125" in after.subList(row, after.size).take(4))

        // The bill's details, read back from the stub, print with the customer's number the stub recorded and the mode
        // the bill was paid by (the printer stand-in stubs/java BluetoothPrinterDevice).
        tap(after[row])
        idleFor { "Print invoice" in it && "Basmati Rice 1 kg" in it }
        // The list beside them gives the bill's total, not its discount.
        nodes().last { SemanticsActions.ScrollToIndex in it.config && texts(it).any { t -> t.endsWith(bill) } }
            .config[SemanticsActions.ScrollToIndex].action!!(2)
        val details = idleFor { "125.0" in it }
        assertTrue(details.joinToString(), "125.0" in details)
        tap("Print invoice")
        idleFor { BluetoothPrinterDevice.receipts.isNotEmpty() }
        val invoice = BluetoothPrinterDevice.receipts.last().orderInfo
        assertEquals("UPI" to "9123456780", invoice?.paymentMode to invoice?.customerMobileNumber)

        // A second bill with a discount of ₹25 typed and confirmed: it is applied and the ₹125 bill comes to ₹100.
        tap("Store sales")
        idleFor { "Create order button text" in it }
        tap("Create order button text")
        idleFor { "Instore create order cta" in it }
        type("Basmati")
        idleFor { "Basmati Rice 1 kg" in it }
        typeDiscount("25")
        tap("Confirm label")
        val applied = idleFor { "Discount applied label" in it && enabled("Instore create order cta") }
        assertTrue(applied.joinToString(), "Discount applied label" in applied && "Invalid amount error" !in applied)
        tap("Instore create order cta")
        val discounted = idleFor { "Instore payment cta" in it }
        assertEquals(discounted.joinToString(), "₹100", discounted.after("Total"))
    }
}
