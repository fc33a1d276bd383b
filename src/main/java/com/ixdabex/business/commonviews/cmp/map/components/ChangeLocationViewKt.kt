/*
 * Draws a rounded, tappable pill with a location-marker icon followed by a one-line label, and
 * passes each tap to the caller's callback. The caller's alignModifier starts the modifier chain,
 * so its placement applies first. After it come the background, the click handling and then the
 * inner padding.
 */
@file:JvmName("ChangeLocationViewKt")
package com.ixdabex.business.commonviews.cmp.map.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ixdabex.business.R
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Keeps no state of its own beyond the remembered interaction source. Every tap calls
 * onCurrentLocationClick with no arguments.
 */
@Composable
fun ChangeLocationView(onCurrentLocationClick: () -> Unit, alignModifier: Modifier) {
    // Read once per composition, so the pill's colour follows the current theme.
    val colorPalette = PincodeBusinessThemeV2.colors
    // Order matters here. Background comes before clickable, so the ripple draws over the tinted
    // shape. Padding comes last, so the padded margin still accepts taps. The remembered
    // interaction source survives recomposition, which keeps an ongoing ripple from resetting.
    Row(
        modifier =
            alignModifier
                .background(
                    color = colorPalette.color05,
                    shape = RoundedCornerShape(Dimens.unit18),
                ).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onCurrentLocationClick() },
                ).padding(vertical = Dimens2.vertical, horizontal = Dimens2.horizontal),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The end padding keeps the icon apart from the label that follows it in the Row.
        PBIcon(
            painter = painterResource(id = R.drawable.ic_location_marker),
            modifier = Modifier.padding(end = Dimens2.iconEnd),
            tint = ExtendedColorPalette.textPrimary,
        )
        // With maxLines set to 1 the label never wraps onto a second line.
        PBText(
            text = "Use current location",
            style = PBTextStyle.TitleStyle,
            maxLines = 1,
            color = ExtendedColorPalette.textPrimary,
        )
    }
}
