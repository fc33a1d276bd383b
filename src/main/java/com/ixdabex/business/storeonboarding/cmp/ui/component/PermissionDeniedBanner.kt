/*
 * Draws a full-width column on the error background, with the title in the error colour above the
 * subtitle in the secondary text colour; the modifier chain makes the whole strip one tap target.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/** A strip over the map telling that location permission is denied; a tap runs [onClick]. */
@Composable
fun PermissionDeniedBanner(
    modifier: Modifier,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    // background and clickable come before padding, so the colour fills the padded edge and taps
    // there also run onClick.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ExtendedColorPalette.errorBackground)
            .clickable { onClick() }
            .padding(PincodeBusinessThemeV2.spacing.contentPadding),
    ) {
        // The title and subtitle take their styles from the theme's typography, so both follow
        // theme changes.
        PBText(title, PincodeBusinessThemeV2.typography.titleStyle, color = ExtendedColorPalette.error)
        PBText(subtitle, PincodeBusinessThemeV2.typography.body, color = ExtendedColorPalette.textSecondary)
    }
}
