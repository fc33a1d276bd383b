package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

object SpacingTokens {
    val baseSpace = BaseSize.dp.dp

    /**
     * Both equal baseSpace, 4 dp.
     */
    val mediumSpace = baseSpace
    val largeSpace = mediumSpace

    val LocalSpacing = staticCompositionLocalOf { createDefaultSpacing() }

    /**
     * Every value is a multiple of baseSpace except nospace, which stays a fixed 1 dp. For
     * example, xSmall is 2 dp, medium 8 dp, threeXlarge 296 dp and threStx 320 dp.
     */
    fun createDefaultSpacing() = Spacing(
        nospace = 1.dp,
        xxSmall = baseSpace * 0f,
        xSmall = baseSpace * 0.5f,
        smaller = baseSpace * 1f,
        small = baseSpace * 1.5f,
        medium = baseSpace * 2f,
        large = baseSpace * 3f,
        largeMedium = baseSpace * 4f,
        xLarge = baseSpace * 5f,
        xxmLarge = baseSpace * 8f,
        xxLarge = baseSpace * 10f,
        xLargeXl = baseSpace * 12f,
        xtraLarge = baseSpace * 16f,
        xxtraLarge = baseSpace * 20f,
        xxiLarge = baseSpace * 24f,
        xxxtraLarge = baseSpace * 32f,
        xxxxtraLarge = baseSpace * 40f,
                threeXlarge = baseSpace * 74f,
        threStx = baseSpace * 80f
    )
}
