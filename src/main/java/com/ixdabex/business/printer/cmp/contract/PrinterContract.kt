/*
 * Declares the printer operations callers depend on, without any implementation.
 */
package com.ixdabex.business.printer.cmp.contract

interface PrinterContract {

    fun getPrinterNames() : List<String>

    fun selectPrinter(printer: String)

    fun getState() : Any?

    fun refresh()

}
