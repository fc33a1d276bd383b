/*
 * Draws the design system's back icon with the padding token from the current composition, and
 * runs the caller's onClick when the icon is tapped.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing
import org.jetbrains.compose.resources.painterResource

@Composable
private fun OrderSearchBackIcon(onClick: () -> Unit) {
    // Padding comes before clickable in the chain, so only the area inside the padding reacts to
    // taps; the padding ring itself does not.
    PBIcon(
        painter = painterResource(Res.drawable.ic_back),
        modifier = Modifier
            .padding(LocalSpacing.current.padding)
            .clickable(onClick = onClick),
        tint = Color.Unspecified
    )
}
