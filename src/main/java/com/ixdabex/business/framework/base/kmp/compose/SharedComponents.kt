package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.window.core.layout.WindowWidthSizeClass

/**
 * Lays out [content] with a [SpanLayoutPolicy] built from the given spacings, span count and stretch setting.
 */
@Suppress("MagicNumber")
@Composable
fun SpanLayout(
    windowSizeClass: WindowWidthSizeClass,
    modifier: Modifier,
    horizontalSpacing: Float = 0f,
    verticalSpacing: Float,
    spanCount: Int = 12,
    stretchItems: Boolean = false,
    content: @Composable WindowSizeModifierProvider.() -> Unit,
) {
    // A new provider is built on every recomposition; only the measure policy below is remembered.
    val windowSizeModifierProvider = WindowSizeModifierProvider(sizeClass = windowSizeClass)
    Layout(
        content = { content.invoke(windowSizeModifierProvider) },
        // By default, this layout will occupy the full width of its parent.
        modifier = modifier.fillMaxWidth(1f),
        measurePolicy =
            remember(horizontalSpacing, verticalSpacing, spanCount, stretchItems) {
                // Rebuilt only when spacing, span count or stretch changes; a new window size
                // class alone keeps the cached policy.
                SpanLayoutPolicy(horizontalSpacing, verticalSpacing, spanCount, stretchItems)
            },
    )
}
