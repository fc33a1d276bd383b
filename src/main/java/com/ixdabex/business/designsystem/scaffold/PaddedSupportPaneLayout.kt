/*
 * Fills the scaffold body, insets it by the given padding, and runs SupportPaneLayout inside,
 * forwarding every pane argument unchanged.
 */
package com.ixdabex.business.designsystem.scaffold

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun PaddedSupportPaneLayout(
    paddingValues: PaddingValues,
    backgroundColor: Color,
    supportingPane: @Composable (() -> Unit)?,
    showDivider: Boolean,
    paneFraction: Float,
    mainPane: @Composable (paneWidth: Float) -> Unit,
) {
    // fillMaxSize comes before padding, so the box takes the whole body and its content sits
    // inside the insets; BoxWithConstraints also supplies the receiver scope that
    // SupportPaneLayout requires.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
    ) {
        SupportPaneLayout(
            backgroundColor = backgroundColor,
            supportingPane = supportingPane,
            showDivider = showDivider,
            paneFraction = paneFraction,
            mainPane = mainPane,
        )
    }
}
