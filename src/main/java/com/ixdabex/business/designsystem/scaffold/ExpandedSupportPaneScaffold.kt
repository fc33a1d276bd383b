/*
 * Builds an adaptive scaffold by passing AdaptiveViewWrapper two composable layouts and an empty
 * third lambda. A second composable splits the full row width between weighted content and an
 * optional white filler, based on one spacing fraction.
 */
package com.ixdabex.business.designsystem.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

/**
 * The two lambdas go to AdaptiveViewWrapper. Only the second one receives supportingPane,
 * showDivider, paneFraction and containerColor. The first one uses contentColor instead. Both
 * color defaults read the same LocalColorPalette background during composition.
 */
@Composable
@JvmName("Scaffold")
fun ExpandedSupportPaneScaffold(
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)?,
    snackbarHost: @Composable () -> Unit = {},
    containerColor: Color = LocalColorPalette.current.background,
    paneFraction: Float,
    contentColor: Color = LocalColorPalette.current.background,
    supportingPane: (@Composable () -> Unit)? = null,
    showDivider: Boolean = false,
    mainContent: @Composable () -> Unit
) {
    // A null topBar becomes an empty lambda in both layouts, and mainContent is wrapped in a fresh
    // lambda for each, so neither callee ever receives null for the top bar.
    AdaptiveViewWrapper(
        {
            // Arguments here and below are positional, so their order must match the callee's
            // parameter order; swapping topBar and snackbarHost would still compile, because both
            // are composable lambdas.
            ExpandedSupportPaneScaffoldContent(
                modifier,
                topBar ?: {},
                snackbarHost,
                contentColor,
                { mainContent() }
            )
        },
        {
            ExpandedSupportPaneScaffoldRoot(
                modifier,
                topBar ?: {},
                snackbarHost,
                containerColor,
                supportingPane,
                showDivider,
                paneFraction,
                { mainContent() }
            )
        },
        {}
    )

}

@Composable
fun ExpandedSupportPaneMainContentWrapper(
    spacing: Float,
    content: @Composable () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(1f)
    ) {
        // Weights share the row, so spacing 0.7 gives the content 0.7 / (0.7 + 0.3), which is 70%
        // of the width. Compose rejects a weight of zero or less, so spacing must be above 0; at 1
        // or more the content takes the whole row.
        Box(
            modifier = Modifier.weight(spacing, fill = true)
        ) {
            content()
        }
        // The width not taken by the content is filled with a plain rectangle
        if (spacing < 1f) {
            Box(
                modifier = Modifier.weight(1f - spacing, fill = true)
                    .background(color = Color.White, shape = RectangleShape)
            )
        }

    }
}
