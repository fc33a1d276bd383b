package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.printer.contract.cmp.model.PrintType
import com.ixdabex.business.printer.device.BluetoothPrinterDevice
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
 * Online orders: the seeded accepted order (stubs/server/seed.json OD1002, ₹165, one item) gets an
 * invoice number from its details (POST apis/osmos/v1/seller/order/update, CLIENT_ORDER_INFO_UPDATE), which is then
 * edited; it is packed, marked packed, marked out for delivery and delivered, and its invoice printed on the printer
 * stand-in. The seeded config asks for no photos (orderConfig.isImageCaptureFlowEnabled false).
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OrderDeliveryJourneyTest : AppJourney() {
    @Test
    fun acceptedOrderIsInvoicedPackedDeliveredAndPrinted() {
        // A tall phone window: the side rail takes 240dp, the order tabs need the rest.
        RuntimeEnvironment.setQualifiers("w411dp-h1800dp")
        startToLogin()
        val home = signInToHome()
        assertEquals(home.joinToString(), listOf("1", "0", "1", "0", "ACCEPTED ORDERS 1"), counts(home))
        tap("Online orders")
        assertTrue(idleFor { "Accepted 1" in it && "#OD100" in it }.contains("New 1"))
        tap("Accepted 1")
        idleFor { "₹165 • 1 Item" in it }
        tap("₹165 • 1 Item")
        val accepted = idleFor { "Start packing" in it }
        assertTrue(accepted.joinToString(), listOf("OD1002", "Sunflower Oil 1 L", "Order state accepted", "Invoice no sub title").all { it in accepted })
        // The bill card's header shows the order amount's label.
        assertTrue(accepted.joinToString(), "Order amount label" in accepted)

        // The invoice card opens the invoice number sheet; the number saved is read back from the stub, then edited.
        tap("Invoice no sub title")
        typeInvoice("INV-77")
        // The info card lists the invoice number saved.
        assertTrue(screenText().joinToString(), "Invoice number label resource INV-77" in screenText())
        tap("INV-77")
        typeInvoice("INV-78")
        assertTrue(screenText().contains("Order state accepted"))

        tap("Start packing")
        assertTrue(idleFor { "Mark packed" in it }.contains("Order state packing"))
        tap("Mark packed")
        assertTrue(idleFor { "Mark out for delivery" in it }.contains("Order state ready to ship"))
        assertEquals("IN_PROGRESS" to "PACKED", stub.server.orderState("OD1002"))
        tap("Mark out for delivery")
        assertTrue(idleFor { "Complete order" in it }.contains("Order state shipping"))
        assertEquals("IN_PROGRESS" to "OUT_FOR_DELIVERY", stub.server.orderState("OD1002"))
        tap("Complete order")
        val delivered = idleFor { "Order state delivered" in it }
        assertTrue(delivered.joinToString(), "Order state delivered" in delivered && "INV-78" in delivered && "Complete order" !in delivered)
        assertEquals("COMPLETED" to "DELIVERED", stub.server.orderState("OD1002"))

        // The print icon beside the invoice number (inside its clickable row) prints the order invoice with it.
        val before = BluetoothPrinterDevice.printed.size
        inField("INV-78").first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        idleFor { BluetoothPrinterDevice.printed.size > before }
        val (invoice, type) = BluetoothPrinterDevice.printed.last()
        assertEquals(PrintType.ORDER_INVOICE, type)
        assertEquals(listOf("OD1002", "INV-78", "Meena Iyer", "165"), listOf(invoice.orderId, invoice.invoiceNumber, invoice.customerName, invoice.itemTotalAmt))
        assertEquals(listOf("Sunflower Oil 1 L"), invoice.items?.map { it.name })

        // The order has left the Accepted tab; the seeded new order is still new.
        tap("Online orders")
        val landing = idleFor { "Accepted 0" in it }
        assertTrue(landing.joinToString(), "Accepted 0" in landing && "New 1" in landing)
    }

    /** The home order cards' counts (new, packing, ready to dispatch, out for delivery) and the accepted line (seed: OD1001 to OD1003). */
    private fun counts(home: List<String>) = listOf("NEW ORDERS", "PACKING ORDERS", "READY TO DISPATCH ORDERS", "OUT FOR DELIVERY ORDERS")
        .map { home.getOrNull(home.indexOf(it) + 1) } + home.firstOrNull { it.startsWith("ACCEPTED ORDERS") }

    /** Types [number] into the open invoice number sheet and continues; the card then shows the number. */
    private fun typeInvoice(number: String) {
        idleFor { "Skip button resource" in it }
        nodes().first { SemanticsActions.SetText in it.config && "Invoice title resource" in texts(it) }.config[SemanticsActions.SetText].action!!(AnnotatedString(number))
        idleFor { true }
        tap("D d")
        val shown = idleFor { number in it && "Skip button resource" !in it }
        assertTrue(shown.joinToString(), number in shown && "Skip button resource" !in shown)
    }
}
