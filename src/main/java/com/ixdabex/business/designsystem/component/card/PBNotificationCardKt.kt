/*
 * Draws a full-width, tappable promotion card: a rounded box with a two-colour linear gradient and
 * a matching border, holding a row with an animation, a text column and an action label. One shape
 * value serves both the clip and the border, so the outline follows the clipped corners. The whole
 * box carries the single click handler. The action label has no handler of its own, so tapping it
 * fires the same onClick. Colours come from ExtendedColorPalette, except the label background,
 * which is read from the current local colour palette.
 */
@file:JvmName("PBNotificationCardKt")

package com.ixdabex.business.designsystem.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import com.google.android.gms.measurement.internal.s0
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.components.NetworkProviders
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.component.lottie.PBLottieView
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import org.jetbrains.compose.resources.stringResource

/**
 * Notification promotion card.
 *
 * Layout:
 * - Row: [lottie animation] [title + description column] [action label]
 *
 * @param modifier Modifier for the root container
 * @param title Title text
 * @param description Description text
 * @param onClick Click handler for the card body
 */
@Composable
fun PBNotificationCard(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onClick: () -> Unit
) {
    // The corner radius reuses Dimens2.cardPadding, so changing that padding also changes how
    // round the card is; the same shape is passed to clip and border below.
    val shape = RoundedCornerShape(Dimens2.cardPadding)

    // Modifier order matters here. The caller's modifier comes first, so caller padding sits
    // outside the clipped card. Clip precedes background so the gradient is cut to the rounded
    // corners. Border follows background so it draws on top of it. Clickable comes after clip, so
    // the press feedback stays inside the rounded shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        ExtendedColorPalette.cardGradientStart,
                        ExtendedColorPalette.cardGradientEnd
                    )
                )
            )
            .border(
                width = Dimens2.borderWidth,
                color = ExtendedColorPalette.cardBorderColor,
                shape = shape
            )
            .clickable(onClick = onClick)
    ) {
        // Padding is applied inside the clipped box, so content keeps its distance from the
        // border. Centring vertically keeps the animation, text column and label aligned when the
        // title and description differ in height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens2.cardPadding,
                    vertical = Dimens2.cardVerticalPadding
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These arguments are passed by position; the third is read from
            // ServiceRegistry.notificationIcon when the card composes.
            PBLottieView(
                s0.d("notification_lottie"),
                32f,
                ServiceRegistry.notificationIcon.value
            )

            // Weight 1f gives this column whatever width remains after the animation and the
            // action label are measured. Long text therefore wraps here instead of pushing the
            // label off the row. The horizontal padding adds spacing on both sides of the text.
            Column(
                modifier = Modifier
                    .padding(horizontal = Dimens2.iconSpacing)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and description stack top-aligned in this column, styled OverlineStyle and
                // HeadingStyle respectively.
                text(
                    text = title,
                    style = PBTextStyle.OverlineStyle,
                    color = ExtendedColorPalette.titleColor
                )
                text(
                    text = description,
                    style = PBTextStyle.HeadingStyle,
                    color = ExtendedColorPalette.subtitleColor
                )
            }

            // The label is a pill: clip, then background, then padding, so the coloured fill also
            // covers the padded area around the text.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(Dimens.unit2))
                    .background(ColorPaletteDefaults.LocalColorPalette.current.color05)
                    .padding(
                        horizontal = Dimens2.cardPadding,
                        vertical = Dimens2.buttonTopPadding
                    )
            ) {
                // The label text comes from the NetworkProviders.notificationActionText resource
                // rather than a parameter, so every card shows the same action wording.
                text(
                    text = stringResource(NetworkProviders.notificationActionText.value),
                    style = PBTextStyle.SubtitleStyle,
                    color = ExtendedColorPalette.buttonTextColor
                )
            }
        }
    }
}
