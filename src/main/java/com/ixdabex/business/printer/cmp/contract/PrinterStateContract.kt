package com.ixdabex.business.printer.cmp.contract

import com.ixdabex.business.printer.contract.cmp.model.OrderInfo
import com.ixdabex.business.printer.contract.cmp.model.PrintType
import kotlinx.coroutines.flow.StateFlow

/** The connected receipt printer, read when an order is printed. */
interface PrinterStateContract {
    val printState: StateFlow<PrinterState>
}

/** [mPrinter] is null while no printer is connected. */
data class PrinterState(val mPrinter: ReceiptPrinter? = null)

interface ReceiptPrinter {
    fun printKOT(orderInfo: OrderInfo, printType: PrintType)
}
