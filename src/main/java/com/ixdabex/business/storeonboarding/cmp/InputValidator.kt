/*
 * Regexes limiting address text to 100 allowed characters and digit strings to ten or eleven.
 */
package com.ixdabex.business.storeonboarding.cmp

object InputValidator {
    val ADDRESS_REGEX = "^[a-zA-Z0-9, /'-]{0,100}$".toRegex()
    val TEN_DIGIT_REGEX = "[0-9]{0,10}".toRegex()
    val ELEVEN_DIGIT_REGEX = "[0-9]{0,11}".toRegex()
}
