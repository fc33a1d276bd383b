package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState.Off
import androidx.compose.ui.state.ToggleableState.On
import androidx.compose.ui.text.AnnotatedString
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManagerImpl
import com.ixdabex.business.printer.contract.cmp.model.PrintType
import com.ixdabex.business.printer.device.BluetoothPrinterDevice
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The drawer's Printer settings opens printer/landing; the printer, receipt size, print type, a footer note
 * and which documents print are chosen and saved, and shown again when the screen reopens; the test print and an
 * in-store bill's print reach the printer (stubs/java BluetoothPrinterDevice) with the saved footer note. A store
 * switch clears the saved settings (PrinterContract.clearPrintState) and resets the back stack to the new store's home.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class PrinterJourneyTest : AppJourney() {
    @Test
    fun printerSettingsAreSavedAndReceiptsPrintWithTheFooter() {
        stub.server.addSecondStore()
        val main = startToLogin()
        // FeatureManagerImpl answers "printer_settings" with a fixed false and reads no remote value: the feature is
        // switched on for this test the way a flag would be, the other features keep their answers.
        loadKoinModules(module {
            single<FeatureManager> {
                object : FeatureManager by FeatureManagerImpl() {
                    override fun isFeatureEnabled(featureKey: String, conditionCheck: () -> Boolean) =
                        featureKey == "printer_settings" || FeatureManagerImpl().isFeatureEnabled(featureKey, conditionCheck)
                }
            }
        })
        signInToHome()

        // The first paired printer, receipt size and print type are preselected; the store comes from the seed.
        tap("Printer settings")
        val settings = idleFor { "Asha General Store - Main Road" in it && "Print type: Order invoice" in it && "Receipt size: 2 inch" in it }
        assertTrue(settings.joinToString(), "Printer: Stand-in printer" in settings && "Asha General Store - Main Road" in settings)

        tap("Printer: Stand-in printer")
        idleFor { true }
        tap("Stand-in printer")
        tap("Receipt size: 2 inch")
        idleFor { "3 inch" in it }
        tap("3 inch")
        tap("Print type: Order invoice")
        idleFor { "In store invoice" in it }
        tap("In store invoice")
        typeInto("Footer note", "Thanks, visit again")
        tapSwitch("Print labels")
        tap("Save changes")
        idleFor { "Printer changes Saved" in it }

        // Reopened from Home (a new view model reading DataStore), the screen shows the saved choices.
        tap("Home")
        idleFor { "NEW ORDERS" in it }
        tap("Printer settings")
        val again = idleFor { "Thanks, visit again" in it }
        assertTrue(again.joinToString(), "Print type: In store invoice" in again && "Printer: Stand-in printer" in again && "Receipt size: 3 inch" in again)
        assertEquals(listOf(On, On, Off), nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) })

        // The test print: an in-store receipt with the store header and the footer note.
        val before = BluetoothPrinterDevice.receipts.size
        tap("Test print")
        idleFor { BluetoothPrinterDevice.receipts.size > before }
        val test = BluetoothPrinterDevice.receipts.last()
        assertEquals(PrintType.IN_STORE_INVOICE, BluetoothPrinterDevice.printed.last().second)
        assertEquals("Asha General Store - Main Road", test.storeInfo?.storeName)
        assertEquals("Thanks, visit again", test.footerInfo?.thanksMessage)

        // Today's seeded bill (stubs/server/seed.json inStoreOrders) printed from its details.
        tap("Store sales")
        idleFor { "IS2001" in it }
        tap("IS2001")
        idleFor { "Print invoice" in it && "Basmati Rice 1 kg" in it }
        tap("Print invoice")
        idleFor { BluetoothPrinterDevice.receipts.size > before + 1 }
        val bill = BluetoothPrinterDevice.receipts.last()
        assertEquals("IS2001", bill.orderInfo?.orderId)
        assertEquals(listOf("Basmati Rice 1 kg"), bill.orderInfo?.items?.map { it.name })
        assertEquals("₹250", bill.orderInfo?.subtotalAmount)
        assertEquals("Thanks, visit again", bill.footerInfo?.thanksMessage)

        // Switching store (the seed's second store) wipes the saved printer settings: the screen starts again from the
        // defaults, with the new store's header on the receipt and no footer note.
        tap("Asha General Store - Main Road")
        idleFor { "Lake View" in it }
        tap("Lake View")
        idleFor { "Asha General Store - Lake View" in it && "Home order section title 0" in it }
        tap("Printer settings")
        val switched = idleFor { "ASHA GENERAL STORE - LAKE VIEW" in it }
        assertTrue(switched.joinToString(), "Receipt size: 2 inch" in switched && "Print type: Order invoice" in switched &&
            "ASHA GENERAL STORE - LAKE VIEW" in switched && "Thanks, visit again" !in switched)

        // The switch reset the back stack to the new store's home: back leads there, and back again leaves the app
        // rather than returning to the old store's printer settings or bill.
        main.onBackPressedDispatcher.onBackPressed()
        val home = idleFor { "Home order section title 0" in it && "Print type: Order invoice" !in it }
        assertTrue(home.joinToString(), "Asha General Store - Lake View" in home && "Print type: Order invoice" !in home)
        main.onBackPressedDispatcher.onBackPressed()
        idleFor { true }
        assertTrue(main.isFinishing)
    }

    /** Types into the text field labelled [label]. */
    private fun typeInto(label: String, value: String) {
        nodes().first { SemanticsActions.SetText in it.config && label in texts(it) }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFor { true }
    }

    /** Taps the switch that follows the text [label] (a switch carries no text of its own). */
    private fun tapSwitch(label: String) {
        fun isLabel(n: androidx.compose.ui.semantics.SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf(label)
        val siblings = nodes().first { n -> n.children.any(::isLabel) }.children
        siblings.drop(siblings.indexOfFirst(::isLabel)).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        idleFor { true }
    }
}
