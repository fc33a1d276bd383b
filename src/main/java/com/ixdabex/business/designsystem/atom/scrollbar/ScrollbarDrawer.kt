/*
 * Draws a vertical scrollbar as a draw callback. Invoking it with a ContentDrawScope first draws
 * the content. It then derives the thumb's length and position from the ScrollState and the
 * viewport height. Finally it paints an optional full-height track and the thumb at the right
 * edge.
 */
package com.ixdabex.business.designsystem.atom.scrollbar

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class ScrollbarDrawer(
    val scrollState: ScrollState,
    val showTrack: Boolean,
    val cornerRadius: Float,
    val inset: Float,
    val thickness: Dp,
    val trackColor: Color,
    val thumbColor: Color,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        // Content is drawn first so the track and thumb paint over it.
        drawScope.drawContent()

        val viewPortSize = drawScope.size.height
        // Total content height is the viewport plus the largest scroll offset.
        val contentSize = scrollState.maxValue.toFloat() + viewPortSize
        val currentScrollPos = scrollState.value.toFloat()

        // With maxValue 0 there is nothing to scroll, so no bar is drawn.
        if (contentSize <= viewPortSize) return

        // Thumb length and offset are proportional to the visible part of the content
        val length = viewPortSize / contentSize * viewPortSize
        // Example: a 400 px viewport and maxValue 600 give content 1000 and thumb length 160. At
        // scroll 300 the thumb starts at 120, and at scroll 600 it ends exactly at 400.
        val lengthOffset = currentScrollPos / contentSize * viewPortSize

        // The bar's left edge is inset px from the right edge, and its width is thickness
        // converted to pixels. cornerRadius is already in pixels.
        val tx = (drawScope.size.width) - inset
        val ty = 0f
        val th = viewPortSize

        if (showTrack) {
            with(drawScope) {
                drawRoundRect(
                    color = trackColor,
                    topLeft = Offset(tx, ty),
                    size = Size(thickness.toPx(), th),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
            }
        }

        val tx1 = (drawScope.size.width) - inset
        val ty1 = lengthOffset
        val th1 = length

        with(drawScope) {
            drawRoundRect(
                color = thumbColor,
                topLeft = Offset(tx1, ty1),
                size = Size(thickness.toPx(), th1),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius)
            )
        }
    }
}
