package com.ixdabex.business.framework.base.kmp.util

/**
 * Cuts the amount to two decimals (whole paise) toward zero: 12.349 gives 12.34.
 */
fun Double.truncateToPaise(): Double = (this * 100).toLong() / 100.0
