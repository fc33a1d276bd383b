package com.ixdabex.business.framework.base.kmp.util

fun String.toUpperCaseInvariant(): String = this.uppercase()

fun pluralize(count: Int, itemName: String, suffix: String): String {
    // The suffix is added only when count > 1, so 0 and 1 both use the bare itemName.
    return "$count $itemName${if (count > 1) suffix else ""}"
}
