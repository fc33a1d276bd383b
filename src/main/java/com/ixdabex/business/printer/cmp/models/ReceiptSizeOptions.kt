package com.ixdabex.business.printer.cmp.models

/** Paper widths of the receipt printer; [value] is the label shown and stored in the printer settings. */
enum class ReceiptSizeOptions(val value: String) {
    TWO_INCH("2 inch"),
    THREE_INCH("3 inch")
}
