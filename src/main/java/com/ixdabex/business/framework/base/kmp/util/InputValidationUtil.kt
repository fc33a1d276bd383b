package com.ixdabex.business.framework.base.kmp.util

object InputValidationUtil {
    /** Free text of letters (any script, with their marks), digits, whitespace and punctuation. */
    val allowedTextPattern = Regex("^[\\p{L}\\p{M}\\p{N}\\p{P}\\s]*$")
    val validTextPattern get() = allowedTextPattern
    val regex get() = allowedTextPattern
    val productNameRegex get() = allowedTextPattern
}
