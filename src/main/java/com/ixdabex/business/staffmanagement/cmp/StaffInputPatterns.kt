/*
 * Holds one shared regex that matches a run of zero to ten ASCII digits.
 */
package com.ixdabex.business.staffmanagement.cmp

object StaffInputPatterns {
    val digitsRegex = "[0-9]{0,10}".toRegex()
}
