package com.ixdabex.business.widgetframework.cmp.ui.grid

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridUiData

internal class IconsAdaptiveGridForExpandedViewContent(
    private val icons: List<IconGridUiData>,
    private val onIconClick: (IconGridUiData) -> Unit,
) {
    @Composable
    operator fun FlowRowScope.invoke() {
        // Runs inside a FlowRow, which wraps the icons onto new lines. Each icon gets
        // xLargeXl instead of a computed gap.
        icons.forEach { icon ->
            IconGridItem(
                icon,
                PincodeBusinessThemeV2.spacing.xLargeXl,
                onIconClick,
            )
        }
    }
}
