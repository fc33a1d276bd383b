package com.ixdabex.business.framework.base.kmp.util

/**
 * Cuts the amount to two decimals (whole paise) toward zero: 12.349 gives 12.34.
 */
fun Double.truncateToPaise(): Double =
    toBigDecimal().setScale(2, java.math.RoundingMode.DOWN).toDouble()
