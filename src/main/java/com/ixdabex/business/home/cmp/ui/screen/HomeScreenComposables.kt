/*
 * Holds two shared composable lambdas for the home screen. One is an empty placeholder. The other
 * draws the text Home in the theme heading style, padded on top by the medium spacing token.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeTypography.LocalPincodeTypography
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing

internal object HomeScreenComposables {
    val placeholderContent: @Composable () -> Unit = { }
    val titleContent: @Composable () -> Unit = {
        val spacing = LocalSpacing.current
        val modifier = Modifier.padding(top = spacing.medium)

        val typography = LocalPincodeTypography.current
        PBText.themedText(
            text = "Home",
            style = typography.heading,
            modifier = modifier,
        )
    }
}
