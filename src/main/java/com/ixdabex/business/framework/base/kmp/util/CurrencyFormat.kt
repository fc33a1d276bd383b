package com.ixdabex.business.framework.base.kmp.util

object CurrencyFormat {

    fun formatRupees(amount: Double): String {
        val sign = if (amount < 0) "-" else ""
        // This uses Double's own text, e.g. -12.5 gives "-₹12.5", with no separators or fixed
        // decimals.
        return "$sign₹${kotlin.math.abs(amount)}"
    }

    /**
     * Format amount in paise to rupees with an optional ₹ symbol
     * 
     * @param paise The amount in paise
     * @param showSymbol If true, prefixes the ₹ symbol
     * @param separator If true, adds Indian-style thousand separators
     * @return Formatted amount with optional ₹ symbol and appropriate decimal places
     */
    fun formatPaise(paise: Int, showSymbol: Boolean = true, separator: Boolean = true): String {
        // For example, 150000 gives "₹1,500" and -5 gives "₹-0.05". Whole rupees drop the
        // decimals.
        val isNegative = paise < 0
        val absolutePaise = if (isNegative) -paise else paise
        val rupees = absolutePaise / 100
        val paisePart = absolutePaise % 100

        val formatted = if (paisePart != 0) {
            val paiseFormatted = if (paisePart < 10) "0$paisePart" else "$paisePart"
            "${formatWithSeparator(rupees, separator)}.$paiseFormatted"
        } else {
            formatWithSeparator(rupees, separator)
        }
        
        val symbol = if (showSymbol) "₹" else ""
        // Here the minus follows the symbol, while formatAmount puts it before the symbol.
        return if (isNegative) "$symbol-$formatted" else "$symbol$formatted"
    }

    /**
     * Format an amount in rupees with an optional ₹ symbol
     * 
     * @param amount The amount in rupees (Double)
     * @param showSymbol If true, prefixes the ₹ symbol
     * @param separator If true, adds Indian-style thousand separators
     * @return Formatted amount with optional ₹ symbol and appropriate decimal places
     */

    fun formatAmount(amount: Double, showSymbol: Boolean = true, separator: Boolean = true): String {
        val isNegative = amount < 0
        val absoluteAmount = if (isNegative) -amount else amount
        val totalPaise = kotlin.math.round(absoluteAmount * 100).toLong()
        val rupees = (totalPaise / 100).toInt()
        // The fraction is rounded to the nearest paisa, so 1.15 yields 15 and "₹1.15".
        val paise = (totalPaise % 100).toInt()
        
        val formatted = if (paise != 0) {
            val paiseFormatted = if (paise < 10) "0$paise" else "$paise"
            "${formatWithSeparator(rupees, separator)}.$paiseFormatted"
        } else {
            formatWithSeparator(rupees, separator)
        }
        
        val symbol = if (showSymbol) "₹" else ""
        return if (isNegative) "-$symbol$formatted" else "$symbol$formatted"
    }

    fun formatNullablePaise(paise: Int?): String? {
        // Null in gives null out.
        return paise?.let { formatPaise(paise, true, true) }
    }

    fun paiseToRupees(amount: Double?): Double {
        // This throws on null. Fractional paise are cut off, so 12345.9 gives 123.45.
        return amount!!.toInt() / 100.0
    }

    /**
     * This uses Indian grouping, e.g. 1234567 gives "12,34,567" and 999 stays "999".
     */
    fun formatWithSeparator(rupees: Int, separator: Boolean): String {
        val numStr = rupees.toString()
        
        if (!separator || numStr.length <= 3) {
            return numStr
        }
        
        // Indian number format: last 3 digits, then groups of 2
        val lastThree = numStr.takeLast(3)
        val remaining = numStr.dropLast(3)
        
        val groups = remaining.reversed().chunked(2).joinToString(",")
        return groups.reversed() + "," + lastThree
    }
}
