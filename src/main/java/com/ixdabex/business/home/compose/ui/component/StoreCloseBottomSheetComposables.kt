/*
 * Provides one stateless composable lambda that shows the business_home_close_store_label string
 * as caption-styled text in the secondary text colour.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.HomeStrings
import org.jetbrains.compose.resources.stringResource

/**
 * The string is looked up through stringResource each time this composes.
 */
val closeTextLambda: @Composable () -> Unit = {
    themedText(
        text = stringResource(HomeStrings.business_home_close_store_label),
        style = PincodeBusinessThemeV2.typography.caption,
        color = ExtendedColorPalette.textSecondary,
    )
}
