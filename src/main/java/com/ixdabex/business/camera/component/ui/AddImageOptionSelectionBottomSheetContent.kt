/*
 * Renders the body of a bottom sheet that offers two image sources as tappable icon-and-label
 * tiles under a heading. The caller decides whether the camera tile is shown and receives each tap
 * through the two callbacks. The composable keeps no state of its own beyond the remembered
 * interaction sources that drive the ripple feedback.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixdabex.business.R
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun AddImageOptionSelectionBottomSheetContent(
    isCameraSupported: Boolean,
    onCameraOptionClicked: () -> Unit,
    onGalleryOptionClicked: () -> Unit
) {
    // Fills the sheet's width and takes its side and bottom insets from the Dimens2 scale. It has
    // no top inset, so the heading sits at the top of the content.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = Dimens2.large, end = Dimens2.large, bottom = Dimens2.extraLarge)
    ) {
        PBText.text(
            text = stringResource(R.string.add_image_select_option),
            style = PBTextStyle.OverlineStyle
        )
        // No horizontal arrangement is set, so the tiles pack at the row's start instead of
        // spreading across the width. The vertical padding separates them from the heading.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens2.medium, bottom = Dimens2.medium)
        ) {
            // When false, both the camera tile and its trailing spacer are skipped, so the gallery
            // tile moves to the row's start with no leading gap.
            if (isCameraSupported) {
                // remember keeps one interaction source per tile across recompositions, so the
                // press state behind the ripple survives a recompose. The whole column, icon and
                // label together, is the click target.
                Column(
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(
                                color = PincodeBusinessThemeV2.colors.surfacePressed,
                                radius = Dimens.small
                            )
                        ) {
                            // Only forwards the tap; what happens next, such as closing the sheet,
                            // is left to the caller.
                            onCameraOptionClicked()
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The clip comes before the background, so the surface fill takes the rounded
                    // corners. The padding comes after the background, so the glyph sits inset
                    // inside the filled area.
                    PBIcon(
                        painter = painterResource(id = R.drawable.ic_camera),
                        modifier = Modifier
                            .clip(RoundedCornerShape(Dimens.small))
                            .background(PincodeBusinessThemeV2.colors.surface)
                            .padding(Dimens2.small),
                        tint = PincodeBusinessThemeV2.colors.primary
                    )
                    PBText.text(
                        text = stringResource(R.string.choose_camera),
                        style = PBTextStyle.LegendStyle,
                        modifier = Modifier.padding(top = Dimens2.small)
                    )
                }
                // Because the spacer sits inside the condition, the gap appears only when there
                // are two tiles to separate.
                Spacer(modifier = Modifier.width(Dimens2.large))
            }
            // The gallery tile is always shown, so the sheet offers at least one option even
            // without a camera. Its ripple and styling match the camera tile.
            Column(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            color = PincodeBusinessThemeV2.colors.surfacePressed,
                            radius = Dimens.small
                        )
                    ) {
                        onGalleryOptionClicked()
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PBIcon(
                    painter = painterResource(id = R.drawable.ic_gallery),
                    modifier = Modifier
                        .clip(RoundedCornerShape(Dimens.small))
                        .background(PincodeBusinessThemeV2.colors.surface)
                        .padding(Dimens2.small),
                    tint = PincodeBusinessThemeV2.colors.primary
                )
                PBText.text(
                    text = stringResource(R.string.choose_gallery),
                    style = PBTextStyle.LegendStyle,
                    modifier = Modifier.padding(top = Dimens2.small)
                )
            }
        }
    }
}
