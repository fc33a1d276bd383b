/*
 * Lays out image cards in one horizontally scrolling row. Each card is sized so that two fit the
 * available width on compact windows and three on wider ones. Item clicks and add clicks are
 * passed through to the caller.
 */
package com.ixdabex.business.catalog.cmp.ui.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.window.core.layout.WindowWidthSizeClass
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.ui.component.common.ImageCapturedCardView
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun BoxWithConstraintsScope.AddImageGridContent(
    items: List<ProductDetailsFormImageState>,
    onItemClick: (ProductDetailsFormImageState) -> Unit,
    onAddClick: () -> Unit,
) {
    val gridSpacing = PincodeBusinessThemeV2.spacing.itemSpacing
    // Two cards fit the width on compact screens, three otherwise
    val columns = if (currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) 2 else 3
    // Six gaps are taken off the full width whatever the column count. For example, with maxWidth
    // 360dp and 8dp spacing, compact gives (360 - 48) / 2 = 156dp per card and wider windows give
    // (360 - 48) / 3 = 104dp.
    val itemWidth = (maxWidth - (gridSpacing * 6)) / columns
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = PincodeBusinessThemeV2.spacing.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(gridSpacing),
    ) {
        // Cards beyond the column count scroll sideways, and an empty list leaves the row empty.
        // Each card's add action calls onAddClick without the item.
        items.forEachIndexed { index, item ->
            ImageCapturedCardView(
                item,
                index,
                itemWidth,
                { onItemClick(item) },
            ) { onAddClick() }
        }
    }
}
