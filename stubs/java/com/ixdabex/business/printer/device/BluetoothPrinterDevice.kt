// Stand-in for the Bluetooth receipt printer (a device, not available here). One paired printer is
// always connected; what it prints is kept in [printed] instead of going to paper.
package com.ixdabex.business.printer.device

import com.ixdabex.business.printer.cmp.contract.PrinterContract
import com.ixdabex.business.printer.cmp.contract.PrinterState
import com.ixdabex.business.printer.cmp.contract.PrinterStateContract
import com.ixdabex.business.printer.cmp.contract.ReceiptPrinter
import com.ixdabex.business.printer.contract.cmp.model.OrderInfo
import com.ixdabex.business.printer.contract.cmp.model.PrintType
import kotlinx.coroutines.flow.MutableStateFlow

object BluetoothPrinterDevice : PrinterContract, PrinterStateContract {
    private val paired = listOf("Stand-in printer")

    val printed = mutableListOf<Pair<OrderInfo, PrintType>>()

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
        }
    }
}
