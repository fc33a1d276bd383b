/*
 * Builds the onboarding screen header as a full-width row on the header background. The row holds
 * an optional back icon on the left and a column with the step info line above the title. The back
 * icon appears only when a click callback is passed, so screens without back navigation leave out
 * the argument. The row height is set to its intrinsic minimum, which lets the icon stretch to
 * match the two text lines.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.google.android.gms.measurement.internal.e0
import org.jetbrains.compose.resources.painterResource

@Composable
fun FcOnBoardingHeader(
    title: String,
    stepInfoText: String,
    onBackClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .background(
                color = ExtendedColorPalette.headerBackground,
            )
            .padding(
                horizontal = PincodeBusinessTheme.dimens.spacingL,
                vertical = PincodeBusinessTheme.dimens.spacingS,
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
    ) {
        // A null callback removes the icon entirely rather than showing a disabled one.
        if (onBackClick != null) {
            PBIcon(
                modifier =
                    Modifier
                        .padding(
                            end = PincodeBusinessTheme.dimens.spacingS,
                        )
                        .background(
                            color = PincodeBusinessThemeV2.colors.iconBackground,
                            shape = RoundedCornerShape(
                                topStart = PincodeBusinessTheme.radius.small,
                                bottomStart = PincodeBusinessTheme.radius.small,
                            ),
                        )
                        .padding(horizontal = PincodeBusinessTheme.dimens.spacingXs)
                        .fillMaxHeight()
                        .width(PincodeBusinessTheme.dimens.spacingXl)
                        .clickable(onClick = { onBackClick() }),
                painter = painterResource(e0.v()),
                tint = PincodeBusinessThemeV2.colors.iconTint,
                size = 16,
            )
        }

        Column {

            // The step info comes first, so it sits above the title in the column.
            text(
                text = stepInfoText,
                style = PBTextStyle.LegendStyle,
                modifier = Modifier,
            )

            text(
                text = title,
                style = PBTextStyle.CaptionStyle,
            )
        }
    }
}
