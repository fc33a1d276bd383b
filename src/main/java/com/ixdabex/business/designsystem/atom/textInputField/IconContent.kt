/*
 * Draws a row of themed text, capped at three lines, optionally followed by a red info icon; both
 * sit at the row's start and are centred vertically. Calling the instance composes it with the
 * values given at construction.
 */
package com.ixdabex.business.designsystem.atom.textInputField

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.DrawableResources
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.TypographyV2Data
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding

class IconContent(
    private val text: String,
    private val textStyle: TypographyV2Data,
    private val showIcon: Boolean
) {
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PBText.themedText(
                text = text,
                textStyle = textStyle,
                maxLines = 3
            )
            if (showIcon) {
                // Because the row centres its children vertically, the bottom padding makes the
                // icon's box taller, which lifts the drawn icon above the text's centre by half of
                // spacing.small.
                PBIcon(
                    painter = painterResource(DrawableResources.report_info.value),
                    // only the bottom edge is padded
                    modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.small),
                    tint = PincodeBusinessThemeV2.colors.red500,
                    size = 8
                )
            }
        }
    }
}
