/*
 * Defines a wider colour scale and then role names bound to it, so UI code can ask for a purpose
 * rather than a shade. Many roles share one base colour, so editing a base value restyles every
 * role bound to it, while rebinding one role changes only that role. Role fields read base fields
 * as the object initialises top to bottom, so they must stay below them.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.ui.graphics.Color

object ExtendedColorPalette {
    val white: Color = Color(0xFFFFFFFF)
    val grey1: Color = Color(0xFFF9F8FA)
    val grey2: Color = Color(0xFFF3F2F4)
    /**
     * Same name as ColorPalette.grey3 but a different value; it is the only name shared by both
     * palettes whose value differs.
     */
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

    /**
     * Named roles; each is one of the colours above.
     */
    val textDefault: Color = grey12
    /**
     * Text and title roles resolve to grey12, including toastDefaultBackground, which uses the
     * dark text shade as a fill while toastDefaultText further down is white.
     */
    val textPrimary: Color = grey12
    val primaryText: Color = grey12
    val textColor: Color = grey12
    val titleColor: Color = grey12
    val cardTitle: Color = grey12
    val buttonTextColor: Color = grey12
    val onNeutral: Color = grey12
    val toastDefaultBackground: Color = grey12
    /**
     * Secondary text, labels and unselected text resolve to grey10; titleTextColor below breaks
     * this run and is grey12.
     */
    val textSecondary: Color = grey10
    val secondaryText: Color = grey10
    val subtitle: Color = grey10
    val subtitleColor: Color = grey10
    val cardSubtitle: Color = grey10
    val labelColor: Color = grey10
    val fieldLabelColor: Color = grey10
    val unselectedText: Color = grey10
    val textTertiary: Color = grey8
    val titleTextColor: Color = grey12
    val contentColor: Color = grey10
    val messageTextColor: Color = grey10
    val textLink: Color = indigo5
    val badgeBackgroundColor: Color = white
    /**
     * Status roles: positive, discount and optimal share green8, negative uses red8, review uses
     * yellow8, and loading uses the light grey4.
     */
    val positiveColor: Color = green8
    val discountText: Color = green8
    val negativeColor: Color = red8
    val loadingStatusColor: Color = grey4
    val reviewStatusColor: Color = yellow8
    val optimalStatusColor: Color = green8
    /**
     * Disabled, read-only and unselected icon roles all use the mid grey8.
     */
    val disabledContent: Color = grey8
    val disabledColor: Color = grey8
    val readOnlyContent: Color = grey8
    val unselectedIconColor: Color = grey8
    val uncheckedIconTint: Color = grey8
    val iconButtonTint: Color = grey8
    val unselectedColor: Color = grey8
    /**
     * onBold, surfaces, backgrounds and light-on-dark text share white, so background and
     * screenBackground are equal values.
     */
    val onBold: Color = white
    val background: Color = white
    val surface: Color = white
    val cardBackground: Color = white
    val screenBackground: Color = white
    val backgroundColor: Color = white
    val unselectedContainer: Color = white
    val cardGradientEnd: Color = white
    val onSwitchColor: Color = white
    val toastDefaultText: Color = white
    val toastHighlightText: Color = white
    val neutral: Color = grey2
    val shimmerBase: Color = grey2
    val iconButtonBackground: Color = grey2
    val readOnlyBackground: Color = grey2
    val shimmerHighlight: Color = grey1
    val headerBackground: Color = grey1
    /**
     * Each card pair is a pale fill with a darker accent of the same hue: red1 with red8, and
     * blue1 with blue7.
     */
    val disputesCardColor: Color = red1
    val disputesCardAccentColor: Color = red8
    val catalogCardColor: Color = blue1
    val catalogCardAccentColor: Color = blue7
    /**
     * Dividers, borders and disabledBackground use this palette's grey3, not the ColorPalette
     * value.
     */
    val divider: Color = grey3
    val dividerColor: Color = grey3
    val cardBorder: Color = grey3
    val cardBorderColor: Color = grey3
    val borderColor: Color = grey3
    val unselectedBorder: Color = grey3
    val disabledBackground: Color = grey3
    val switchTrackOff: Color = grey5
    /**
     * Primary, accent, selected, checked and count roles share indigo5, as does textLink above.
     */
    val primary: Color = indigo5
    val accent: Color = indigo5
    val selected: Color = indigo5
    val checkedIconTint: Color = indigo5
    val countBackground: Color = indigo5
    val cardGradientStart: Color = indigo0
    val error: Color = red8
    val unavailableText: Color = red8
    val errorBackground: Color = red1
    val unavailableBackground: Color = red1
    val switchTrackOn: Color = green8
    val toastHighlightBackground: Color = green8
    val modifiedText: Color = yellow8
    val modifiedBackground: Color = yellow0
    val pdfBackground: Color = grey2
    val pdfIconTint: Color = grey8
}
