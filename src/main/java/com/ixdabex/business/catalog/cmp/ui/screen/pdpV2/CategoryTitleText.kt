/*
 * Draws a text string using the typographyV2 style and the color27 colour from the current theme.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette
import com.ixdabex.business.designsystem.theme.PincodeTypography.LocalPincodeTypography

@Composable
fun CategoryTitleText(text: String) {
    // Both the style and the colour come from composition locals, so they follow whichever theme
    // provider wraps the call site.
    val typographyV2 = LocalPincodeTypography.current.typographyV2
    val colorPalette = LocalColorPalette.current
    themedText(text = text, style = typographyV2, color = colorPalette.color27)
}
