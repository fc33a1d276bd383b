package com.ixdabex.business.framework.base.kmp.util

import kotlin.math.round

object RupeeUtil {
    /**
     * Allows up to 10 integer digits and at most 2 decimals, with no sign, so negatives fail. The
     * empty string and "." also match.
     */
    val RUPEE_PATTERN = Regex("""^\d{0,10}(?:\.\d{0,2})?$""")

    fun isValidRupees(rupeesString: String): Boolean =
        rupeesString.matches(RUPEE_PATTERN)

    fun parseRupees(rupeesString: String): Double =
        try {
            rupeesString.toDouble()
        } catch (e: NumberFormatException) {
            // Unparsable input yields 0.0, which cannot be told apart from "0".
            0.0
        }

    fun rupeesToPaise(rupeesString: String): Int {
        val rupees = try {
            rupeesString.toDouble()
        } catch (e: NumberFormatException) {
            return 0
        }
        if (rupees < 0) return 0
        // Multiplies, then rounds to the nearest paisa: "10.5" gives 1050. Negative and unparsable input
        // give 0.
        return round(rupees * 100).toInt()
    }

    /**
     * Removes trailing zeros after the decimal point from a number string.
     *
     * Examples:
     * - "100.50" -> "100.5"
     * - "50.00" -> "50"
     * - "123.40" -> "123.4"
     * - "100" -> "100" (no change needed)
     */
    fun trimTrailingZeros(num: String): String {
        if (!num.contains('.')) return num

        // Remove trailing zeros
        var withoutZeros = ""
        for (i in num.lastIndex downTo 0) {
            if (num[i] != '0') {
                withoutZeros = num.substring(0, i + 1)
                break
            }
        }

        // Remove trailing decimal point if all decimal places were zeros
        var result = ""
        // Drops trailing dots only: "50.00" becomes "50." and then "50". Input ".00" ends up as an
        // empty string.
        for (i in withoutZeros.lastIndex downTo 0) {
            if (withoutZeros[i] != '.') {
                result = withoutZeros.substring(0, i + 1)
                break
            }
        }

        return result
    }
}
