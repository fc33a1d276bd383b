package com.ixdabex.business.order.cmp.constant

object PincodeRegexConstants {
    /**
     * A postal PIN code as it is typed: anchored, 1 to 6 digits, so a partial code passes and a
     * seventh digit or any other character does not.
     */
    val pincodeRegex = Regex("^\\d{1,6}$")
}
