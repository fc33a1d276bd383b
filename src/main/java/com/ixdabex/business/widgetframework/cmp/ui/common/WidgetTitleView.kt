/*
 * Draws a widget header row, with a title and an optional subtitle stacked on the left and an
 * optional text button on the right. The button appears only when a label is given, and tapping it
 * calls onClick.
 */
@file:JvmName("WidgetTitleView")

package com.ixdabex.business.widgetframework.cmp.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.button.PBTextButton
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

/**
 * All sizes, colors and text styles come from PincodeBusinessThemeV2, so the header follows the
 * current theme.
 */
@Composable
fun WidgetTitle(
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    label: String? = null,
    onClick: () -> Unit = {},
) {
    // SpaceBetween together with the weighted column keeps the button pinned to the right edge,
    // whatever the length of the title.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column take only the width left after the button is measured,
        // so a long title wraps instead of pushing the button off screen. The end padding keeps a
        // gap between the text and the button.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(end = PincodeBusinessThemeV2.spacing.large),
        ) {
            // A null title becomes an empty string, so the title slot is always composed.
            PBText.themedText(
                text = title.orEmpty(),
                style = PincodeBusinessThemeV2.typography.titleStyle,
                maxLines = 2,
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
            // With a null subtitle, neither the second line nor its top padding is drawn.
            subtitle?.let {
                PBText.themedText(
                    text = it,
                    style = PincodeBusinessThemeV2.typography.subtitleStyle,
                    modifier =
                        Modifier
                            .padding(top = PincodeBusinessThemeV2.spacing.small),
                    maxLines = 2,
                    color = PincodeBusinessThemeV2.colors.textSecondary,
                )
            }
        }
        // With a null label no button is drawn, so onClick can never be invoked.
        label?.let {
            PBTextButton(
                it,
                color = PincodeBusinessThemeV2.colors.textLink,
                trailingIcon = painterResource(e0.f()),
                onClick = { onClick() },
            )
        }
    }
}
