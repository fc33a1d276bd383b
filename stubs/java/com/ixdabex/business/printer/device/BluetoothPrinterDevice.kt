// Stand-in for the Bluetooth receipt printer (a device, not available here). One paired printer is
// always connected; what it prints is kept in [printed] instead of going to paper, and each receipt as
// laid out, with the header and footer saved in the printer settings, in [receipts].
package com.ixdabex.business.printer.device

import com.ixdabex.business.printer.cmp.contract.PrinterContract
import com.ixdabex.business.printer.cmp.contract.PrinterState
import com.ixdabex.business.printer.cmp.contract.PrinterStateContract
import com.ixdabex.business.printer.cmp.contract.ReceiptPrinter
import com.ixdabex.business.printer.component.config.PrinterPreferenceStore
import com.ixdabex.business.printer.contract.cmp.model.OrderInfo
import com.ixdabex.business.printer.contract.cmp.model.OrderInfoReceipt
import com.ixdabex.business.printer.contract.cmp.model.PrintType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object BluetoothPrinterDevice : PrinterContract, PrinterStateContract, KoinComponent {
    private val paired = listOf("Stand-in printer")

    val printed = mutableListOf<Pair<OrderInfo, PrintType>>()
    val receipts = mutableListOf<OrderInfoReceipt>()

    override val printState = MutableStateFlow(PrinterState(Printer(paired.first())))

    override fun getPrinterNames(): List<String> = paired

    override fun selectPrinter(printer: String) {
        printState.value = PrinterState(if (printer in paired) Printer(printer) else null)
    }

    override fun getState(): Any? = printState.value

    override fun refresh() {}

    class Printer(val name: String) : ReceiptPrinter {
        override fun printKOT(orderInfo: OrderInfo, printType: PrintType) {
            printed += orderInfo to printType
            val settings = get<PrinterPreferenceStore>()
            runBlocking {
                receipts += OrderInfoReceipt(
                    settings.readValue(PrinterPreferenceStore.STORE_INFO)?.let { Json.decodeFromString(it) }, orderInfo,
                    settings.readValue(PrinterPreferenceStore.FOOTER_INFO)?.let { Json.decodeFromString(it) },
                )
            }
        }
    }
}
