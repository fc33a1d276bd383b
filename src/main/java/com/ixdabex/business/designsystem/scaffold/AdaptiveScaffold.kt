package com.ixdabex.business.designsystem.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette

/**
 * ExpandedSupportPaneScaffold whose content receives the main pane's width fraction.
 * paneContainerColor fills the expanded layout, contentColor the compact one. bottomBar sits under
 * both layouts.
 */
@Composable
fun AdaptiveScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    containerColor: Color = LocalColorPalette.current.background,
    contentColor: Color = containerColor,
    paneContainerColor: Color = containerColor,
    paneWidthFraction: Float,
    content: @Composable (Float) -> Unit,
) {
    ExpandedSupportPaneScaffold(
        modifier = modifier,
        topBar = topBar,
        snackbarHost = bottomBar,
        containerColor = paneContainerColor,
        paneFraction = paneWidthFraction,
        contentColor = contentColor,
    ) { content(paneWidthFraction) }
}
