/*
 * Gray3, Gray14, Green14 and White read palette objects on each access; Brand and BrandContent are
 * composable getters, so they can only be read during composition.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Colours of the offer product card, taken from the palettes.
val Gray3: Color get() = ColorPalette.grey3
val Gray14: Color get() = ExtendedColorPalette.secondaryText
val Green14: Color get() = ExtendedColorPalette.discountText
val White: Color get() = ColorPalette.white
val Brand: Color @Composable get() = PincodeBusinessThemeV2.colors.primary
val BrandContent: Color @Composable get() = PincodeBusinessThemeV2.colors.primaryContent
