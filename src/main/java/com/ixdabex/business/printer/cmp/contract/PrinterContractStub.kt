package com.ixdabex.business.printer.cmp.contract

import com.ixdabex.business.printer.device.BluetoothPrinterDevice

/**
 * This is the PrinterContract bound as a single in PrinterContractModule; it hands on to the printer device.
 */
class PrinterContractStub : PrinterContract {

    override fun getPrinterNames(): List<String> {
        return BluetoothPrinterDevice.getPrinterNames()
    }

    override fun selectPrinter(printer: String) {
        BluetoothPrinterDevice.selectPrinter(printer)
    }

    override fun getState(): Any? {
        return BluetoothPrinterDevice.getState()
    }

    override fun refresh() {
        BluetoothPrinterDevice.refresh()
    }
}
