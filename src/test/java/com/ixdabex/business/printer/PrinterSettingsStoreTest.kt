/*
 * Checks that printer settings written through PrinterPreferenceStore outlive a store select but
 * are cleared on a store deselect. The test builds the store from the app's
 * PrinterPreferenceDefinition in a minimal Koin and writes a printer name and the QR flag. It then
 * starts PrinterStoreSwitchCleanupHandler and sends events through the global StoreSwitchSession
 * bus. It waits for the handler to subscribe before emitting anything.
 */
package com.ixdabex.business.printer

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.orderdata.kmp.di.PrinterPreferenceDefinition
import com.ixdabex.business.printer.component.config.PrinterPreferenceStore
import com.ixdabex.business.printer.component.config.PrinterStoreSwitchCleanupHandler
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.NoOpLogger
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.session.storeswitch.StoreSwitchSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform

@RunWith(AndroidJUnit4::class)
class PrinterSettingsStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After fun tearDown() { stopKoin() }

    /** Printer settings saved through the app's definition survive a store select and are wiped on a store deselect. */
    @Test
    fun savedSettingsAreClearedOnlyWhenTheStoreIsDeselected() = runBlocking {
        startKoin {
            modules(module {
                single<Context> { context }
                single<TaskManager> { CoroutineTaskManager() }
                single<Logger> { NoOpLogger() }
                // The definition receives this scope and the call's parameters and builds the
                // store from them.
                single { params -> PrinterPreferenceDefinition(this, params) }
            })
        }
        // Taken from the global Koin started above.
        val prefs = KoinPlatform.getKoin().get<PrinterPreferenceStore>()
        prefs.setValue("Thermal 58", PrinterPreferenceStore.PRINTER_NAME)
        prefs.setValue(true, PrinterPreferenceStore.qrInfoEnabledKey)

        PrinterStoreSwitchCleanupHandler.init()
        // Cast to reach subscriptionCount; the cast throws if events is not a MutableSharedFlow.
        val bus = StoreSwitchSession.events as MutableSharedFlow<String>
        // An event sent before the handler subscribes could be missed, so the test waits for a
        // subscriber before emitting.
        withTimeout(5_000) { bus.subscriptionCount.first { it > 0 } }
        StoreSwitchSession.emit("STORE_SELECT")
        // Gives the handler time to act on the select before the name is checked.
        delay(200)
        assertEquals("Thermal 58", prefs.readValue(PrinterPreferenceStore.PRINTER_NAME))

        StoreSwitchSession.emit("STORE_DESELECT")
        // Polls every 20 ms, for up to 5 s, until the name is gone.
        withTimeout(5_000) { while (prefs.readValue(PrinterPreferenceStore.PRINTER_NAME) != null) delay(20) }
        // The QR flag is cleared along with the name.
        assertNull(prefs.readValue(PrinterPreferenceStore.qrInfoEnabledKey))
    }
}
