/*
 * Draws a horizontal app bar with a leading launcher icon, a tappable title and subtitle block,
 * and an optional tracking icon at the end. FCAppBar lays out the row and passes title, subtitle
 * and onClick to StoreNameAndBranchContent, which stacks the two texts and puts an arrow after the
 * subtitle. Each of the three click lambdas is bound to its own tappable area. No state is held,
 * since everything comes from parameters and theme values.
 */
@file:JvmName("FCAppBarKt")

package com.ixdabex.business.designsystem.atom.appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.ic_app_launcher
import com.ixdabex.business.designsystem.components.ic_arrow_right
import com.ixdabex.business.designsystem.components.ic_spot
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

@Composable
fun FCAppBar(
    title: String,
    subtitle: String,
    modifier: Modifier,
    isShowTracking: Boolean,
    onLeadingClick: () -> Unit,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    // The caller's modifier is applied first, so any padding or size it carries sits outside the
    // bar's own padding and fillMaxWidth.
    Row(
        modifier =
            modifier
                .padding(horizontal = Dimens2.horizontalPadding, vertical = Dimens2.verticalPadding)
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified keeps the launcher drawable's own colors instead of tinting it with
        // one color.
        PBIcon(
            painter = painterResource(Res.drawable.ic_app_launcher),
            modifier =
                Modifier.size(Dimens2.leadingIconSize)
                    .clickable { onLeadingClick() },
            tint = Color.Unspecified,
            size = 40
        )


        // weight(1f) gives the text block all the width left after the fixed-size icons, so a long
        // title is ellipsized instead of pushing the tracking icon off the row.
        StoreNameAndBranchContent(
            modifier = Modifier.padding(start = Dimens2.verticalPadding).weight(1f),
            title = title,
            subtitle = subtitle,
            onClick = onClick,
        )

        // When this is false, both the spacer and the action icon are left out, so the text block
        // stretches to the row's end.
        if (isShowTracking) {
            Spacer(modifier = Modifier.width(Dimens2.actionSpacing))

            PBIcon(
                painter = painterResource(Res.drawable.ic_spot),
                modifier =
                    Modifier.size(Dimens2.actionIconSize)
                        .clickable { onActionClick() },
                tint = ExtendedColorPalette.textSecondary,
            )
        }
    }
}

@Composable
fun StoreNameAndBranchContent(
    modifier: Modifier,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    // Clip comes before clickable so the tap ripple follows the rounded corners, and padding comes
    // after so the padded area is still tappable.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier =
            modifier.fillMaxWidth()
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.content))
                .clickable { onClick() }
                .padding(horizontal = PincodeBusinessThemeV2.spacing.contentHorizontal),
    ) {
        PBText(
            text = title,
            style = PincodeBusinessThemeV2.typography.title,
            color = ExtendedColorPalette.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) lets a short subtitle keep its natural width so the arrow
            // sits right after it. A long subtitle shrinks and ellipsizes instead of pushing the
            // arrow out of view.
            PBText(
                text = subtitle,
                    style = PincodeBusinessThemeV2.typography.subtitle,
                color = ExtendedColorPalette.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f, fill = false),
            )
            Spacer(modifier = Modifier.size(PincodeBusinessThemeV2.spacing.iconGap))
            PBIcon(
                painter = painterResource(Res.drawable.ic_arrow_right),
                tint = ExtendedColorPalette.textSecondary,
                size = 12,
            )
        }
    }
}
