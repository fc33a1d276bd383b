package com.ixdabex.business.framework.base.kmp.util

fun String.toUpperCaseInvariant(): String = this.uppercase()

fun pluralize(num: Int, value: String, pluralSuffix: String): String {
    // The suffix is added only when num > 1, so 0 and 1 both use the bare value.
    return "$num $value${if (num > 1) pluralSuffix else ""}"
}
