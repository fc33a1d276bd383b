package com.ixdabex.business.widgetframework.cmp.ui.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridUiData

/**
 * Lays out icons that have already been split into rows, with one even gap computed from the
 * available width.
 */
internal class IconsAdaptiveGridForCompactViewContent(
    private val columnCount: Int,
    private val rows: List<List<IconGridUiData>>,
    private val onIconClick: (IconGridUiData) -> Unit,
) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Treats xLargeXl as each icon's width. For example, 360dp wide with 48dp icons and 4
        // columns gives (360 - 192) / 3 = 56dp gaps. Needs a columnCount of at least 2.
        val maxWidth = maxWidth
        // Width left between the icons of a row, shared out over the gaps
        val horizontalSpace =
            (maxWidth - (PincodeBusinessThemeV2.spacing.xLargeXl * columnCount)) / (columnCount - 1)
        Column(
            verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.large),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Each inner list is one row. Shorter rows keep the same gap.
            rows.forEach { rowIcons ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(horizontalSpace),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    rowIcons.forEach { icon ->
                        IconGridItem(
                            icon,
                            PincodeBusinessThemeV2.spacing.xLargeXl,
                            onIconClick,
                        )
                    }
                }
            }
        }
    }
}
