/*
 * Holds the base step, 4 as a Float, that SpacingTokens converts to dp.
 */
package com.ixdabex.business.designsystem.theme

internal object BaseSize {
    const val dp = 4f
}
