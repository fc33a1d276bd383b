package com.ixdabex.business.framework.base.kmp.util

/** Paise as rupees, e.g. formatPaise(150050, true, true) is "₹1,500.50" (see CurrencyFormat.formatPaise). */
fun formatPaise(paise: Int, showSymbol: Boolean = true, separator: Boolean = true): String =
    CurrencyFormat.formatPaise(paise, showSymbol, separator)

@JvmName("formatPaiseOf")
fun Int.formatPaise(showSymbol: Boolean = true, separator: Boolean = true): String =
    CurrencyFormat.formatPaise(this, showSymbol, separator)

/**
 * Paise as rupees with Indian separators. Paise never need more than two decimals, so any
 * [maxFractionDigits] of 2 or more prints them all; below 2 the paise are dropped.
 */
fun formatPaiseDefault(paise: Int, maxFractionDigits: Int = 2, showSymbol: Boolean = true): String =
    if (maxFractionDigits >= 2) CurrencyFormat.formatPaise(paise, showSymbol, true)
    else CurrencyFormat.formatPaise(paise - paise % 100, showSymbol, true)
