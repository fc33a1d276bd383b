/*
 * Runs PrinterSettingsViewModel against the stub, using the app's printer Koin modules, the
 * store-data test modules and PrinterPreferenceDefinition. The test saves the stub's centre
 * details into FulfilmentCenterRepository so the view model can load a store name. It changes
 * settings, saves them and loads the view model again from Koin to read them back. Finally it
 * clears the printer's shared print log and checks that a test print lands there exactly once.
 */
package com.ixdabex.business.printer

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.di.PrinterPreferenceDefinition
import com.ixdabex.business.printer.cmp.di.PrinterContractModule
import com.ixdabex.business.printer.cmp.di.PrinterModule
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel
import com.ixdabex.business.printer.component.config.PrinterPreferenceStore
import com.ixdabex.business.printer.contract.cmp.model.PrintType
import com.ixdabex.business.printer.device.BluetoothPrinterDevice
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.storeDataTestModules
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Printer settings chosen in the view model are saved to DataStore, read back, and the test print reaches the printer. */
@RunWith(AndroidJUnit4::class)
class PrinterSettingsViewModelTest {
    @get:Rule val stub = StubServerRule()

    private val koin = run {
        // Set before Koin starts, so coroutines on Dispatchers.Main run in the calling thread up
        // to their first suspension; JUnit builds a new instance for each test, so this runs once
        // per test.
        Dispatchers.setMain(Dispatchers.Unconfined)
        startKoin {
            modules(storeDataTestModules(ApplicationProvider.getApplicationContext()) + listOf(
                module { single { params -> PrinterPreferenceDefinition(this, params) } },
                PrinterContractModule.module, PrinterModule.module,
            ))
        }.koin
    }

    /**
     * Main is reset after Koin is stopped.
     */
    @After fun tearDown() { stopKoin(); Dispatchers.resetMain() }

    private suspend fun loadedViewModel(): PrinterSettingsViewModel = koin.get<PrinterSettingsViewModel>().also { vm ->
        withTimeout(10_000) { vm.storeName.first { it.isNotEmpty() } }
        delay(300) // the rest of init (footer, flags) follows the store details
    }

    @Test
    fun chosenSettingsAreSavedReadBackAndTestPrintReachesPrinter() = runBlocking {
        val stores = koin.get<FulfilmentCenterRepository>()
        // Fetched from the stub and saved locally, so the view model has a centre to load.
        stores.saveFulfilmentCenterDetails((stores.fetchFulfilmentCenterDetails(listOf("FC1001")) as ApiResult.Success).data.data.single())

        val vm = loadedViewModel()
        // The name the view model holds before any change is made.
        assertEquals("Stand-in printer", vm.printerName.value)
        vm.onPrintTypeChange(PrintType.ORDER_INVOICE.value)
        vm.onPrintReceiptSizeChange("58mm")
        vm.onFooterNoteChange("Visit again")
        vm.onSupportPhoneChange("9000000009")
        vm.onLabelPrintEnabledChange(false)
        // Saving is not awaited here; the loop below polls the store until the print type is
        // written.
        vm.onSaveChangesClick()

        val prefs = koin.get<PrinterPreferenceStore>()
        withTimeout(5_000) { while (prefs.readValue(PrinterPreferenceStore.PRINT_TYPE) != PrintType.ORDER_INVOICE.value) delay(20) }
        // Read back through a view model taken from Koin after the save.
        val again = loadedViewModel()
        assertEquals(vm.storeName.value, again.storeName.value)
        assertEquals("58mm", again.printReceiptSize.value)
        assertEquals("Visit again", again.footerNote.value)
        assertEquals("9000000009", again.supportPhone.value)
        assertFalse(again.labelPrintEnabled.value)
        // Not set above; the test expects it on after the order-invoice type is chosen.
        assertTrue(again.orderPrintEnabled.value)

        // printed is shared across tests, so it is emptied first.
        BluetoothPrinterDevice.printed.clear()
        again.onTestPrinterClick()
        withTimeout(5_000) { while (BluetoothPrinterDevice.printed.isEmpty()) delay(20) }
        // single() also fails if more than one print reached the device.
        assertEquals(PrinterSettingsViewModel.sampleOrderInfo to PrintType.ORDER_INVOICE, BluetoothPrinterDevice.printed.single())
    }
}
