/*
 * Draws a transparent full-size canvas with a white outlined square centred in it, which
 * CameraScreen layers above the viewfinder as a framing guide.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

@Composable
fun CameraOverlay() {
    val overlayModifier = Modifier
        .fillMaxSize()
        .background(
            color = Color.Transparent,
            shape = RectangleShape
        )

    // The draw lambda is remembered so Canvas gets the same instance on each recomposition; it
    // reads size only at draw time, so the frame still follows any resize.
    val drawOverlay: DrawScope.() -> Unit = remember<DrawScope.() -> Unit> {
        {
            // Square frame centred in the view.
            val frameSize = size.minDimension * 0.7f
            // Example: on a 1000 × 2000 px canvas the side is 700 px and the top-left is (150,
            // 650); the 2 dp stroke is turned into pixels for the current density.
            drawRect(
                color = Color.White,
                topLeft = Offset((size.width - frameSize) / 2f, (size.height - frameSize) / 2f),
                size = Size(frameSize, frameSize),
                style = Stroke(width = 2.dp.toPx())
            )
        }
    }
    Canvas(modifier = overlayModifier, onDraw = drawOverlay)
}
