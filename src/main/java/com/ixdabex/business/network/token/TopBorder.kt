package com.ixdabex.business.network.token

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette

/** A line of the given width along the top edge, as over the bottom button bars; the palette's border colour by default. */
fun Modifier.topBorder(width: Dp, color: Color = ExtendedColorPalette.borderColor): Modifier = drawBehind {
    drawLine(color, Offset(0f, 0f), Offset(size.width, 0f), width.toPx())
}
