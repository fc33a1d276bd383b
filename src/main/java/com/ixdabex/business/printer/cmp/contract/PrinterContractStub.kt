package com.ixdabex.business.printer.cmp.contract

/**
 * This is the PrinterContract bound as a single in PrinterContractModule.
 */
class PrinterContractStub : PrinterContract {

    override fun getPrinterNames(): List<String> {
        TODO("Not yet implemented")
    }

    override fun selectPrinter(printer: String) {
        TODO("Not yet implemented")
    }

    override fun getState(): Any? {
        TODO("Not yet implemented")
    }

    override fun refresh() {
        TODO("Not yet implemented")
    }
}
