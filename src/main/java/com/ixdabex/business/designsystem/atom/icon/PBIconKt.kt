@file:JvmName("PBIconKt")

package com.ixdabex.business.designsystem.atom.icon

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.theme.ThemeCompositionLocals

/**
 * Draws the painter in a square of size dp; for example, 24 gives 24×24 dp. The size comes
 * after the caller's modifier, so a size set there bounds it.
 */
@Composable
@JvmName("PBIcon")
fun PBIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current.copy(
        alpha = LocalContentColor.current.alpha
    ),
    size: Int = 24,
) {
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            .width(size.dp)
            .height(size.dp),
        tint = tint,
    )
}
