/*
 * Wraps the caller's content in a full-width column with the card background color, corners
 * rounded by Dimens.unit3, and inner padding that defaults to Dimens2.cardPadding.
 */
@file:JvmName("PBCard")

package com.ixdabex.business.designsystem.atom.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette

@Composable
@JvmName("PBCard")
fun PBCard(
    modifier: Modifier,
    padding: Dp = Dimens2.cardPadding,
    content: @Composable () -> Unit
) {
    // The order of the modifiers matters. Because background comes before padding, the colored
    // rounded shape covers the padded area and the content is inset inside it. fillMaxWidth
    // follows the caller's modifier, so it fills whatever width that modifier leaves.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ExtendedColorPalette.cardBackground,
                shape = RoundedCornerShape(Dimens.unit3)
            )
            .padding(padding)
    ) {
        content()
    }
}
