/*
 * Draws a clickable row holding the text in the theme's button typography and, when a painter is
 * given, a trailing icon tinted with the same color. The whole row takes the click, not just the
 * text.
 */
@file:JvmName("PBTextButton")

package com.ixdabex.business.designsystem.atom.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
@JvmName("PBTextButton")
fun PBTextButton(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    trailingIcon: Painter? = null,
    onClick: () -> Unit
) {
    // The caller's modifier wraps the clickable, so any padding the caller adds sits outside the
    // tappable area.
    Row(
        modifier = modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        val typography = PincodeBusinessThemeV2.typography
        themedText(text, typography.button, color = color)
        // With a null trailingIcon, only the text is shown. Otherwise the icon always gets size 20
        // and the same content description, whatever the text.
        trailingIcon?.let {
            PBIcon(
                painter = it,
                modifier = Modifier,
                contentDescription = "trailingIcon",
                tint = color,
                size = 20
            )
        }
    }
}
