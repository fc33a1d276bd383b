/*
 * Declares the printer contract: a readiness check, a state reset, suspending order printing, and
 * a navigator built from a NavController.
 */
package com.ixdabex.business.printer.contract.cmp

import androidx.navigation.NavController
import com.ixdabex.business.printer.component.PrinterNavigator
import com.ixdabex.business.printer.contract.cmp.model.OrderInfo
import com.ixdabex.business.printer.contract.cmp.model.PrintType

interface PrinterContract {
    fun canPrint(): Boolean

    fun clearPrintState()

    /**
     * Suspending, so callers need a coroutine scope.
     */
    suspend fun printOrder(orderInfo: OrderInfo, printType: PrintType)

    fun buildScreen(navController: NavController): PrinterNavigator
}
