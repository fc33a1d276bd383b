package com.ixdabex.business.printer.contract.cmp.model

/** Receipt layouts the printer can print; [value] is the label shown and stored in the printer settings. */
enum class PrintType(val value: String) {
    ORDER_INVOICE("Order invoice"),
    IN_STORE_INVOICE("In store invoice")
}
