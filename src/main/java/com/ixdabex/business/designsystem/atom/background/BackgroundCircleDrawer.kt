/*
 * Paints a solid circle of one color centered in the draw area, and can be passed wherever a
 * DrawScope draw block is expected.
 */
package com.ixdabex.business.designsystem.atom.background

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class BackgroundCircleDrawer(private val color: Color) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The radius comes from the width alone, so on a square area the circle just touches all
        // four edges.
        drawScope.drawCircle(
            color = color,
            radius = drawScope.size.width / 2,
            center = Offset(
                x = drawScope.size.width / 2,
                y = drawScope.size.height / 2
            )
        )
    }
}
