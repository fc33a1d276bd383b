package com.ixdabex.business.framework.base.kmp.util

/** How a text input arrived: typed by hand, or entered in one fast burst by a barcode scanner. */
enum class InputType {
    TYPED,
    BARCODE,
}
