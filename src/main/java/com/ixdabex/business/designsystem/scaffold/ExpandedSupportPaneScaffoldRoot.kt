/*
 * Builds the two-pane screen: a Material 3 Scaffold places the top and bottom bars and reports the
 * padding left for the body, then PaddedSupportPaneLayout insets by that padding before
 * SupportPaneLayout splits the row by paneFraction.
 */
package com.ixdabex.business.designsystem.scaffold

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun ExpandedSupportPaneScaffoldRoot(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    containerColor: Color,
    supportingPane: (@Composable () -> Unit)?,
    showDivider: Boolean,
    paneFraction: Float,
    content: @Composable (paneWidth: Float) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        containerColor = containerColor,
    ) { paddingValues ->
        PaddedSupportPaneLayout(
            paddingValues = paddingValues,
            backgroundColor = containerColor,
            supportingPane = supportingPane,
            showDivider = showDivider,
            paneFraction = paneFraction,
            mainPane = content,
        )
    }
}
