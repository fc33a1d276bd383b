/*
 * Lays out the main pane, an optional divider and an optional supporting pane side by side on a
 * rounded background. Row weights split the width left over after the divider's fixed thickness:
 * the main pane takes paneFraction of it and the supporting pane the remainder.
 */
package com.ixdabex.business.designsystem.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
internal fun BoxWithConstraintsScope.SupportPaneLayout(
    backgroundColor: Color,
    supportingPane: @Composable (() -> Unit)?,
    showDivider: Boolean,
    paneFraction: Float,
    mainPane: @Composable (paneWidth: Float) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.container),
                ),
    ) {
        // Without a supporting pane the main pane takes the whole row.
        Box(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .weight(if (supportingPane != null) paneFraction else 1f),
        ) {
            mainPane(paneFraction)
        }

        // The divider depends only on showDivider, so it can appear even when there is no
        // supporting pane.
        if (showDivider) {
            VerticalDivider(
                modifier =
                    Modifier
                        .fillMaxHeight(),
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider,
            )
        }

        if (supportingPane != null) {
            // Example: paneFraction 0.6 gives weights 0.6 and 0.4, a 60/40 split; Compose rejects
            // a weight of zero or less, so paneFraction must stay strictly between 0 and 1 here.
            Box(modifier = Modifier.weight(1f - paneFraction).fillMaxHeight()) {
                supportingPane()
            }
        }
    }
}
