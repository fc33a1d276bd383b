/*
 * Holds fixed TextStyle constants that set only weight, font size and line height. No font family
 * or color is set, so those come from whatever style these are merged with, or from the defaults.
 * The object is internal, so only code in this module can use it. Unlike the theme's Typography,
 * these styles do not change with window width.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object TypographyStyles {

    /**
     * Sizes do not follow the names. titleExtraLarge is 27 sp on a 40 sp line, while
     * displayExtraLarge is only 19 sp.
     */
    val titleExtraLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 27.sp,
        lineHeight = 40.sp
    )

    val displayExtraLarge = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 19.sp,
        lineHeight = 28.sp
    )

    val displayHuge = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 38.sp,
        lineHeight = 44.sp
    )

    /**
     * At 13 sp, displayLarge is smaller than displayMedium at 15 sp and displaySmall at 24 sp.
     */
    val displayLarge = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = 13.sp,
        lineHeight = 20.sp,
    )

    val displayMedium = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = 15.sp,
        lineHeight = 24.sp
    )

    val displaySmall = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = 24.sp,
        lineHeight = 32.sp
    )

    val headlineMedium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        lineHeight = 24.sp
    )

    val headlineSmall = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 15.sp,
        lineHeight = 24.sp
    )

    /**
     * This is the smallest style here, 9 sp on a 12 sp line.
     */
    val headlineExtraSmall = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 9.sp,
        lineHeight = 12.sp
    )

    val bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 24.sp
    )

    val bodyMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
        lineHeight = 20.sp
    )

    val bodySmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp
    )

    val bodyExtraSmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        lineHeight = 14.sp
    )

    val labelLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 13.sp,
        lineHeight = 20.sp
    )

    val titleLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 15.sp,
        lineHeight = 24.sp
    )

    val titleMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 13.sp,
        lineHeight = 20.sp
    )

    val titleSmall = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        lineHeight = 16.sp
    )

    /**
     * It has the same weight as titleSmall but is 10 sp, while keeping the 16 sp line. The line
     * height does not shrink along with the size here.
     */
    val titleExtraSmall = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 10.sp,
        lineHeight = 16.sp
    )
}
