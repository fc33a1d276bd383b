/*
 * Packages a modifier, an icon list and a click callback into an object whose composable invoke
 * draws them with IconsAdaptiveGridForExpandedView, so rendering can happen later from a single
 * call.
 */
package com.ixdabex.business.widgetframework.cmp.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridUiData

internal class IconsAdaptiveGridContent(
    private val modifier: Modifier,
    private val icons: List<IconGridUiData>,
    private val onIconClick: (IconGridUiData) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Always uses the expanded variant, whatever the width, and passes the click callback
        // through unchanged.
        IconsAdaptiveGridForExpandedView(
            modifier = modifier,
            items = icons,
            onItemClick = onIconClick,
        )
    }
}
