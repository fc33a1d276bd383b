package com.ixdabex.business.order.cmp.util

import kotlin.math.roundToLong

object DecimalRounder {
  fun roundToTwoDecimals(value: Double): Double {
    var decimalPlaces: Int = 2
    var multiplier = 1
    repeat(decimalPlaces) { multiplier *= 10 }

    // 1.2345 scales to 123.45, rounds to 123, then gives 1 + 0.23 = 1.23.
    val scaledValue = value * multiplier

    // roundToLong throws on NaN.
    val roundedScaledValue = scaledValue.roundToLong()

    // Integer part via integer division, fractional part from the remainder
    return roundedScaledValue / multiplier + (roundedScaledValue % multiplier) / multiplier.toDouble()
  }
}
