/*
 * Shows a full-width, rounded, colored strip holding an optional leading icon followed by a line
 * of message text. Spacing, corner radius and typography come from PincodeBusinessThemeV2. Only
 * the background and foreground colors come from the caller. The icon is tinted with textColor, so
 * icon and text always share one color.
 */
package com.ixdabex.business.designsystem.atom.strip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
@JvmName("AlertStrip")
fun AlertStrip(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color,
    icon: DrawableResource? = e0.o(),
) {
    // The background is applied before padding, so the colored rounded area includes the padding
    // and the content sits inset inside it.
    Row(
        modifier =
        modifier.fillMaxWidth().background(
            backgroundColor,
            shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
        ).padding(
            horizontal = PincodeBusinessThemeV2.spacing.horizontal,
            vertical = PincodeBusinessThemeV2.spacing.small,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon skips both the icon and its end spacing, and the text then starts at the
        // strip's left padding.
        icon?.let {
            PBIcon(
                painter = painterResource(icon),
                modifier =
                Modifier.padding(
                    end = PincodeBusinessThemeV2.spacing.iconSpacing,
                ),
                tint = textColor,
            )
        }
        // weight(1f) gives the text all remaining width, so long messages wrap inside the strip
        // instead of pushing past it.
        PBText.themedText(
            text,
            style = PincodeBusinessThemeV2.typography.body,
            modifier = Modifier.weight(1f),
            color = textColor,
        )
    }
}
