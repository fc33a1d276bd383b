/*
 * Draws a full-width, tappable card with three parts: a tinted icon tile on the left, a title and
 * description in the middle, and a fixed trailing icon on the right. Colours, spacing, corner
 * radii and text styles are read once from PincodeBusinessThemeV2 at the top. The caller supplies
 * only the text, the icon, its tint, its tile colour and its size. A tap anywhere inside the
 * card's rounded shape calls onClick.
 */
@file:JvmName("FeatureCard")

package com.ixdabex.business.designsystem.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

@Composable
@JvmName("PBFeatureCard")
fun PBFeatureCard(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    icon: Painter,
    iconTint: Color,
    iconBackground: Color,
    iconSize: Int = 32,
    onClick: () -> Unit,
) {
    // The same shape is used for clipping and for the border, so the outline follows the exact
    // rounded edge of the content and of the tap area.
    val cardShape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
    val spacing = PincodeBusinessThemeV2.spacing
    val colors = PincodeBusinessThemeV2.colors
    val typography = PincodeBusinessThemeV2.typography
    // The caller's modifier comes first. Clip comes before border, background and clickable, so
    // the fill and the press ripple are cut to the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(cardShape)
            .border(
                width = spacing.borderWidth,
                color = colors.border,
                shape = cardShape
            )
            .background(colors.cardBackground)
            .clickable{
                onClick()
            }
    ) {
        // Padding comes before background, so this background covers only the area inside the
        // padding. It uses the card's own colour, so no seam shows against the outer box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.cardPadding)
                .background(colors.cardBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tile size comes from spacing.iconContainerSize, while the icon inside gets
            // iconSize (default 32). The two sizes are set separately.
            Box(
                modifier = Modifier
                    .size(spacing.iconContainerSize)
                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.large))
                    .background(iconBackground)
            ) {
                PBIcon(
                    painter = icon,
                    modifier = Modifier
                        .align(alignment = Alignment.Center),
                    tint = iconTint,
                    size = iconSize
                )
            }

            // Weight 1f gives the text column all the width left between the fixed tile and the
            // trailing icon. Long text is therefore held to the line limits below instead of
            // pushing the trailing icon out of the row.
            Column(
                modifier = Modifier
                    .padding(horizontal = spacing.contentPadding)
                    .weight(1f)
            ) {
                themedText(
                    text = title,
                    maxLines = 1,
                    style = typography.title,
                    color = colors.titleText
                )
                Spacer(Modifier.height(spacing.gap))
                themedText(
                    text = description,
                    maxLines = 2,
                    style = typography.description,
                    color = colors.descriptionText
                )
            }

            // The trailing icon has a fixed size of 24 and uses the description text colour. Its
            // painter is built from the resource returned by e0.f().
            PBIcon(
                painter = painterResource(e0.f()),
                modifier = Modifier
                    .padding(end = spacing.end),
                tint = colors.descriptionText,
                size = 24
            )
        }
    }
}
