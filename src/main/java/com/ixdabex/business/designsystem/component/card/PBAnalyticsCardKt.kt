/*
 * Draws a clickable analytics card with a rounded, bordered background and three stacked
 * single-line texts: an uppercased title, a value in the caller's colour, and a subtitle line.
 * When no subtitle is given, the third line shows a fallback label from shared string resources
 * followed by a small icon. All sizes, colours and text styles come from the design-system theme
 * objects.
 */
@file:JvmName("PBAnalyticsCardKt")

package com.ixdabex.business.designsystem.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.components.CmpDrawables
import com.ixdabex.business.designsystem.components.CmpStrings
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.painterResource

@Composable
@JvmName("PBAnalyticsCard")
fun PBAnalyticsCard(
    modifier: Modifier,
    value: String,
    title: String,
    subtitle: String?,
    color: Color,
    onClick: () -> Unit
) {
    // Clipping comes before border, clickable and background, so the click indication and the
    // rectangular background are cut to the rounded card shape. Padding comes last, so the content
    // sits inside the border while the whole card, padding included, still receives clicks.
    val cardModifier = modifier
        .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
        .border(
            PincodeBusinessThemeV2.spacing.borderWidth,
            ExtendedColorPalette.cardBorder,
            RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
        )
        .clickable(onClick = onClick)
        .background(ExtendedColorPalette.cardBackground, RectangleShape)
        .padding(PincodeBusinessThemeV2.spacing.cardPadding)

    // Children stack top to bottom and align to the start edge.
    Column(
        modifier = cardModifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is uppercased before display, so "Sales" shows as "SALES".
        themedText(
            text = title.uppercase(),
            style = PincodeBusinessThemeV2.typography.cardTitle,
            maxLines = 1,
            color = ExtendedColorPalette.cardTitle
        )
        // Only the value uses the caller's colour; the title and subtitle always use palette
        // colours.
        themedText(
            text = value,
            style = PincodeBusinessThemeV2.typography.cardValue,
            maxLines = 1,
            color = color
        )
        // Only null selects the fallback. An empty string still takes this branch and renders an
        // empty subtitle line instead of the fallback label.
        if (subtitle != null) {
            themedText(
                text = subtitle,
                style = PincodeBusinessThemeV2.typography.cardSubtitle,
                maxLines = 1,
                color = ExtendedColorPalette.cardSubtitle
            )
        } else {
            // Without a subtitle, a fallback label with a trailing icon is shown
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                themedText(
                    text = stringResource(CmpStrings.emptySubtitleLabel.value),
                    style = PincodeBusinessThemeV2.typography.cardSubtitle,
                    maxLines = 1,
                    color = ExtendedColorPalette.cardSubtitle
                )
                // The start padding separates the icon from the label. An unspecified tint leaves
                // the drawable's own colours unchanged.
                PBIcon(
                    painter = painterResource(CmpDrawables.emptySubtitleIcon.value),
                    modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.iconSpacing),
                    tint = Color.Unspecified,
                    size = 12
                )
            }
        }
    }
}
