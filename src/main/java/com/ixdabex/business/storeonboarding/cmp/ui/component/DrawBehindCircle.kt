/*
 * Fills the whole draw area with a rounded rectangle, for use as a drawBehind lambda. Colour and
 * fill or stroke style are fixed at construction, and the corner radius comes from the theme's
 * small spacing.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme

class DrawBehindCircle(val color: Color, val style: DrawStyle) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.run {
            // The dp spacing is converted to pixels with the DrawScope's density, so corners keep
            // the same visual size on any screen.
            val radius1 = PincodeBusinessTheme.dimens.spacingS.toPx()
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(radius1, radius1),
                style = style,
            )
        }
    }
}
