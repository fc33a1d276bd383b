package com.ixdabex.business.framework.base.kmp.util

/** Paise as rupees, e.g. formatPaise(150050, true, true) is "₹1,500.50" (see CurrencyFormat.formatPaise). */
fun formatPaise(paise: Int, showSymbol: Boolean = true, separator: Boolean = true): String =
    CurrencyFormat.formatPaise(paise, showSymbol, separator)

@JvmName("formatPaiseOf")
fun Int.formatPaise(showSymbol: Boolean = true, separator: Boolean = true): String =
    CurrencyFormat.formatPaise(this, showSymbol, separator)

/**
 * CurrencyFormat.formatPaise called with its defaults: mask bit 2 (value 2) takes the default
 * symbol (shown) in place of showSymbol; separators are always on.
 */
fun formatPaiseDefault(paise: Int, mask: Int = 0, showSymbol: Boolean = true): String =
    CurrencyFormat.formatPaise(paise, showSymbol || (mask and 2) != 0)

@JvmName("formatPaiseDefaultOf")
fun Int.formatPaiseDefault(mask: Int = 0, showSymbol: Boolean = true): String = formatPaiseDefault(this, mask, showSymbol)

fun formatNullablePaise(paise: Int?): String? = CurrencyFormat.formatNullablePaise(paise)

/** Rupees with the ₹ symbol and separators (see CurrencyFormat.formatAmount). */
fun Double.formatAmount(showSymbol: Boolean = true, separator: Boolean = true): String =
    CurrencyFormat.formatAmount(this, showSymbol, separator)
