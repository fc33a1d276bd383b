package com.ixdabex.business.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * This uses the same opaque 0xAARRGGBB format as ColorPalette, with a full grey1 to grey13 ramp
 * and extra hues. For grey3 the two palettes are not interchangeable.
 */
object ExtendedColorPalette {
    val white: Color = Color(0xFFFFFFFF)
    val grey1: Color = Color(0xFFF9F8FA)
    val grey2: Color = Color(0xFFF3F2F4)
    val grey3: Color = Color(0xFFEBEAED)
    val grey4: Color = Color(0xFFDBD9DD)
    val grey5: Color = Color(0xFFD0CDD2)
    val grey6: Color = Color(0xFFB8B5BC)
    val grey7: Color = Color(0xFFA19DA5)
    val grey8: Color = Color(0xFF8B868F)
    val grey9: Color = Color(0xFF747078)
    val grey10: Color = Color(0xFF5E5A62)
    val grey11: Color = Color(0xFF48444B)
    val grey12: Color = Color(0xFF322F35)
    val grey13: Color = Color(0xFF1D1B1F)

    val blue1: Color = Color(0xFFE5F8FF)
    val blue7: Color = Color(0xFF279FDB)
    val blue10: Color = Color(0xFF1C6387)

    val green0: Color = Color(0xFFFBFFF9)
    val green1: Color = Color(0xFFEFFCE7)
    val green4: Color = Color(0xFFB7E89D)
    val green8: Color = Color(0xFF53A828)
    val green9: Color = Color(0xFF479122)
    val green10: Color = Color(0xFF3D791E)
    val green11: Color = Color(0xFF32621A)

    val purple1: Color = Color(0xFFFAF2FF)
    val purple8: Color = Color(0xFF964CE0)
    val purple9: Color = Color(0xFF702FB0)

    val red0: Color = Color(0xFFFFF0F0)
    val red1: Color = Color(0xFFFFE9E8)
    val red2: Color = Color(0xFFFFE1E1)
    val red3: Color = Color(0xFFFFD3D2)
    val red6: Color = Color(0xFFFF8E89)
    val red7: Color = Color(0xFFF26861)
    val red8: Color = Color(0xFFC74138)
    val red9: Color = Color(0xFF8C2720)

    val yellow0: Color = Color(0xFFFFFBE0)
    val yellow8: Color = Color(0xFFA16700)
    val yellow9: Color = Color(0xFF8F5000)

    val silver: Color = Color(0xFFACACAC)
    val indigo0: Color = Color(0xFFF4F3FC)
    val indigo5: Color = Color(0xFF1B19CC)
}
