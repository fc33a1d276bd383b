/*
 * Puts single-pane content in a Material 3 Scaffold with the given bars and container color, then
 * hands the body padding and content to PaddedContentLambda, which insets the content and calls it
 * with 1f.
 */
package com.ixdabex.business.designsystem.scaffold

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun ExpandedSupportPaneScaffoldContent(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    containerColor: Color,
    content: @Composable (Float) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        containerColor = containerColor,
    ) { paddingValues ->
        PaddedContentLambda(paddingValues, content)
    }
}
