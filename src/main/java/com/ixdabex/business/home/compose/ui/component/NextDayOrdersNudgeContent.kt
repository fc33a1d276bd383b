/*
 * Draws the body of the next-day orders nudge as a rounded card. The card has a tinted band with a
 * centered illustration on top, and below it a padded column with a title, a description and a
 * full-width secondary button. The only parameter is onClick, which the button fires. Dismissal
 * belongs to the caller, NextDayOrdersNudge, which puts this content inside a Dialog.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.HomeDrawables
import com.ixdabex.business.home.cmp.HomeStrings
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun NextDayOrdersNudgeContent(onClick: () -> Unit) {
    // clip comes before background so the surface fill is clipped to the medium rounded corners;
    // swapping the order would paint square corners under the rounded clip.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
            .background(ExtendedColorPalette.surface)
    ) {
        // The top band fills the width with color07 and pads only its top, so the image is
        // centered horizontally and sits on the band's bottom edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.color07)
                .padding(top = Dimens.SpaceL),
            horizontalArrangement = Arrangement.Center
        ) {
            // Width and height both use NudgeSize from NextDayOrdersNudgeKt.kt, so the
            // illustration is an 88 by 88 dp square.
            PBImage(
                painter = painterResource(HomeDrawables.nextDayOrderNudge),
                contentDescription = "next day order nudge",
                modifier = Modifier
                    .width(NudgeSize)
                    .height(NudgeSize)
            )
        }
        // SpaceXL padding applies on all four sides of the text and button block only, not to the
        // image band above it.
        Column(
            modifier = Modifier.padding(Dimens.SpaceXL)
        ) {
            // The title uses the legend style in the primary text color, and the description below
            // uses body style, the secondary color and a small top gap.
            PBText(
                text = stringResource(HomeStrings.nextDayOrdersNudgeTitle),
                style = PBTextStyle.LegendStyle,
                color = ExtendedColorPalette.textPrimary
            )
            PBText(
                text = stringResource(HomeStrings.nextDayOrdersNudgeDescription),
                style = PBTextStyle.BodyStyle,
                modifier = Modifier.padding(top = Dimens.SpaceS),
                color = ExtendedColorPalette.textSecondary
            )
            // This spacer keeps a fixed SpaceXL gap between the description and the button.
            Spacer(
                modifier = Modifier
                    .height(Dimens.SpaceXL)
                    .fillMaxWidth()
            )
            // A click only calls onClick; nothing here closes the dialog, so the caller decides
            // whether the nudge goes away.
            PBButton(
                data = PBButtonData(
                    type = PBButtonType.SECONDARY_BOLD,
                    text = stringResource(HomeStrings.nextDayOrdersNudgeButton),
                ),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick() }
            )
        }
    }
}
