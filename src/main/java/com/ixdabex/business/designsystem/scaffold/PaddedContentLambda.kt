/*
 * Insets single-pane content by the scaffold padding and invokes it once.
 */
package com.ixdabex.business.designsystem.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PaddedContentLambda(
    paddingValues: PaddingValues,
    content: @Composable (Float) -> Unit,
) {
    Box(modifier = Modifier.padding(paddingValues)) {
        // 1f is the same weight a main pane gets in SupportPaneLayout when no supporting pane
        // exists.
        content(1f)
    }
}
