package com.ixdabex.business.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is 0xAARRGGBB with alpha FF, so every color is opaque. In the grey ramp a higher
 * number is darker, from grey1 near white to grey13 near black.
 */
object ColorPalette {
    val white: Color = Color(0xFFFFFFFF)
    val grey1: Color = Color(0xFFF9F8FA)
    val grey2: Color = Color(0xFFF3F2F4)
    /**
     * This differs from ExtendedColorPalette.grey3, which is 0xFFEBEAED. Every other name the two
     * objects share holds the same value.
     */
    val grey3: Color = Color(0xFFE7E6E9)
    val grey4: Color = Color(0xFFDBD9DD)
    val grey5: Color = Color(0xFFD0CDD2)
    val grey8: Color = Color(0xFF8B868F)
    val grey10: Color = Color(0xFF5E5A62)
    val grey12: Color = Color(0xFF322F35)
    val grey13: Color = Color(0xFF1D1B1F)

    val blue1: Color = Color(0xFFE5F8FF)
    val blue3: Color = Color(0xFFB1E6FE)
    val blue8: Color = Color(0xFF218ABF)

    val green0: Color = Color(0xFFFBFFF9)
    val green1: Color = Color(0xFFEFFCE7)
    val green7: Color = Color(0xFF69BB3F)
    val green8: Color = Color(0xFF53A828)
    val green10: Color = Color(0xFF3D791E)

    val red0: Color = Color(0xFFFFF0F0)
    val red1: Color = Color(0xFFFFE9E8)
    val red7: Color = Color(0xFFF26861)
    val red8: Color = Color(0xFFC74138)

    val yellow0: Color = Color(0xFFFFFBE0)
    val yellow1: Color = Color(0xFFFFFBC9)
    val yellow7: Color = Color(0xFFB68400)
    val yellow8: Color = Color(0xFFA16700)

    val indigo0: Color = Color(0xFFF4F3FC)
    val indigo1: Color = Color(0xFFDDDCF7)
    val indigo2: Color = Color(0xFFC6C5F2)
    val indigo3: Color = Color(0xFF8D8CE5)
    val indigo5: Color = Color(0xFF1B19CC)
    val indigo6: Color = Color(0xFF121173)
}
