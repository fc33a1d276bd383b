/*
 * Renders a count string over a filled circle, with a default colour taken from the palette.
 */
@file:JvmName("PBCountCardKt")

package com.ixdabex.business.designsystem.component.card

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import com.ixdabex.business.designsystem.atom.background.BackgroundCircleDrawer
import com.ixdabex.business.designsystem.atom.background.PaddedSquareMeasurePolicy
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette

/**
 * The caller's modifier goes on the outer Box, and the circle and padding go on the inner text.
 */
@Composable
@JvmName("PBCountCard")
fun PBCountCard(
    modifier: Modifier,
    count: String,
    color: Color = ExtendedColorPalette.countBackground
) {
    Box(
        modifier = modifier
    ) {
        // drawBehind wraps the layout modifier, so the circle is drawn over the size that
        // PaddedSquareMeasurePolicy reports, not over the bare text bounds.
        text(
            count,
            PBTextStyle.NoteStyle,
            modifier = Modifier
                .drawBehind(
                    BackgroundCircleDrawer(
                        color = color
                    )
                )
                .then(
                    Modifier.layout(
                        PaddedSquareMeasurePolicy(
                            padding = Dimens2.countPadding
                        )
                    )
                )
        )
    }
}
