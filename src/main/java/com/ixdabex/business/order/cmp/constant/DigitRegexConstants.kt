/*
 * Matches whole strings of one to ten digits, nothing else.
 */
package com.ixdabex.business.order.cmp.constant

object DigitRegexConstants {
    val digitsRegex = Regex("^\\d{1,10}$")
}
