/*
 * Defines fixed opaque colours and republishes each as a numbered ULong in two parallel series,
 * palette01 to palette32 and Color00 to Color31. The series add no colours of their own: wrapping
 * any of their values in Color(...) yields the matching named constant.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Kotlin initialises these properties top to bottom, so each packed field must stay below the
 * colour it reads, and each Color field below its palette field; moved higher, it would read a
 * field that has not been assigned yet.
 */
object ColorPalette {
    /**
     * Each literal is 0xAARRGGBB, and the leading FF makes every colour here fully opaque.
     */
    val white: Color = Color(0xFFFFFFFF)
    val grey1: Color = Color(0xFFF9F8FA)
    val grey2: Color = Color(0xFFF3F2F4)
    val grey3: Color = Color(0xFFE7E6E9)
    val grey4: Color = Color(0xFFDBD9DD)
    val grey5: Color = Color(0xFFD0CDD2)
    /**
     * Suffixes skip values here, but the packed series below are numbered without gaps, so grey8
     * becomes palette07 and Color06.
     */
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

    /**
     * Packed Compose values of the colours above, in declaration order, for ColorPaletteV2.
     */
    val palette01: ULong = white.value
    /**
     * Color.value is Compose's packed form, not the ARGB literal itself, so these numbers should
     * only be compared with other Color.value results.
     */
    val palette02: ULong = grey1.value
    val palette03: ULong = grey2.value
    val palette04: ULong = grey3.value
    val palette05: ULong = grey4.value
    val palette06: ULong = grey5.value
    val palette07: ULong = grey8.value
    val palette08: ULong = grey10.value
    val palette09: ULong = grey12.value
    val palette10: ULong = grey13.value
    val palette11: ULong = blue1.value
    val palette12: ULong = blue3.value
    val palette13: ULong = blue8.value
    val palette14: ULong = green0.value
    val palette15: ULong = green1.value
    val palette16: ULong = green7.value
    val palette17: ULong = green8.value
    val palette18: ULong = green10.value
    val palette19: ULong = red0.value
    val palette20: ULong = red1.value
    val palette21: ULong = red7.value
    val palette22: ULong = red8.value
    val palette23: ULong = yellow0.value
    val palette24: ULong = yellow1.value
    val palette25: ULong = yellow7.value
    val palette26: ULong = yellow8.value
    val palette27: ULong = indigo0.value
    val palette28: ULong = indigo1.value
    val palette29: ULong = indigo2.value
    val palette30: ULong = indigo3.value
    val palette31: ULong = indigo5.value
    val palette32: ULong = indigo6.value

    /**
     * This series is offset by one from the palette series: Color00 is palette01 (white), Color12
     * is palette13 (blue8) and Color31 is palette32 (indigo6), so adding a colour means extending
     * both series.
     */
    val Color00: ULong = palette01
    val Color01: ULong = palette02
    val Color02: ULong = palette03
    val Color03: ULong = palette04
    val Color04: ULong = palette05
    val Color05: ULong = palette06
    val Color06: ULong = palette07
    val Color07: ULong = palette08
    val Color08: ULong = palette09
    val Color09: ULong = palette10
    val Color10: ULong = palette11
    val Color11: ULong = palette12
    val Color12: ULong = palette13
    val Color13: ULong = palette14
    val Color14: ULong = palette15
    val Color15: ULong = palette16
    val Color16: ULong = palette17
    val Color17: ULong = palette18
    val Color18: ULong = palette19
    val Color19: ULong = palette20
    val Color20: ULong = palette21
    val Color21: ULong = palette22
    val Color22: ULong = palette23
    val Color23: ULong = palette24
    val Color24: ULong = palette25
    val Color25: ULong = palette26
    val Color26: ULong = palette27
    val Color27: ULong = palette28
    val Color28: ULong = palette29
    val Color29: ULong = palette30
    val Color30: ULong = palette31
    val Color31: ULong = palette32
}
