/*
 * Holds the base step, 4 as a Float, behind Dimens and LocalBaseUnit.
 */
package com.ixdabex.business.designsystem.theme

internal object BaseUnit {
    const val dp = 4f
}
