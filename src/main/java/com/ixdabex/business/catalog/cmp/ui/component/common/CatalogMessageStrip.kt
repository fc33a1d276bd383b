@file:JvmName("CatalogMessageStripKt")
package com.ixdabex.business.catalog.cmp.ui.component.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * A horizontal strip showing a leading icon followed by an upper-cased message.
 *
 * The strip fills the available width and is drawn with the given background and content colors.
 *
 * @param modifier Modifier applied to the outer row container.
 * @param backgroundColor The background color of the strip.
 * @param contentColor The color used for the strip’s text and icon.
 * @param text The message text displayed inside the strip, shown in upper case.
 * @param leftIcon The icon resource displayed at the left side of the strip.
 * @param maxLines Maximum number of text lines. Defaults to 2.
 * @param horizontalPadding Horizontal padding inside the strip. Defaults to the theme's horizontal spacing.
 * @param verticalPadding Vertical padding inside the strip. Defaults to the theme's vertical spacing.
 */

@Composable
@JvmName("CatalogMessageStrip")
public fun CatalogMessageStrip(
    modifier: Modifier = Modifier.Companion,
    backgroundColor: Color,
    contentColor: Color,
    text: String,
    leftIcon: DrawableResource,
    maxLines: Int = 2,
    horizontalPadding: Dp = PincodeBusinessThemeV2.spacing.horizontal,
    verticalPadding: Dp = PincodeBusinessThemeV2.spacing.medium,
) {
    // Kotlin's uppercase() is locale-independent, so the result is the same on every device. The
    // output can be longer than the input, since some characters expand when upper-cased.
    val uppercaseText = text.uppercase()

    // The caller's modifier comes first. fillMaxWidth precedes background so the color spans the
    // full width, and padding follows background so the padded area is colored too.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(backgroundColor, shape = RectangleShape)
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon size is fixed at 16 whatever the text style. Sharing contentColor keeps the
        // icon and text in one color.
        PBIcon(
            painter = painterResource(leftIcon),
            size = 16,
            tint = contentColor,
            modifier = Modifier.padding(end = PincodeBusinessThemeV2.spacing.small),
        )

        // weight(1f) gives the text only the width left after the icon, so long messages wrap
        // instead of pushing the icon out.
        themedText(
            uppercaseText,
            style = PincodeBusinessThemeV2.typography.body,
            modifier = Modifier.weight(1f),
            color = contentColor,
            maxLines = maxLines,
        )
    }
}
