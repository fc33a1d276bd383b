/*
 * Implements PrinterContract on top of the shared printer state. canPrint() and printOrder() both
 * read the current printState value, so they see whatever printer the state holds at that moment.
 * clearPrintState() starts the store-switch cleanup listener.
 */
package com.ixdabex.business.printer.component

import androidx.navigation.NavController
import com.ixdabex.business.printer.component.config.PrinterStoreSwitchCleanupHandler
import com.ixdabex.business.printer.cmp.contract.PrinterStateContract
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.printer.contract.cmp.model.OrderInfo
import com.ixdabex.business.printer.contract.cmp.model.PrintType

class PrinterFeature(
    private val printerContract: PrinterStateContract
) : PrinterContract {

    /**
     * Always returns a fresh navigator bound to the given controller.
     */
    override fun buildScreen(
        navController: NavController,
    ): PrinterNavigator = PrinterNavigator(navController)

    override fun canPrint(): Boolean {
        return printerContract.printState.value.mPrinter != null
    }

    override suspend fun printOrder(
        orderInfo: OrderInfo,
        printType: PrintType,
    ) {
        // The !! throws NullPointerException when no printer is held, so callers must check
        // canPrint() first.
        return printerContract.printState.value.mPrinter!!.printKOT(orderInfo, printType)
    }

    override fun clearPrintState() {
        PrinterStoreSwitchCleanupHandler.init()
    }
}
