/*
 * Builds a seller listings header: a full-width, surface-coloured column holding
 * CatalogListingsAppBar and, when tab names are given, a TabRow. The column draws a single divider
 * along its bottom edge, and the inner app bar's own divider is switched off. Tab clicks are
 * turned from TabData back into their index before they reach the caller.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.designsystem.atom.tabrow.TabRow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * selectedTabIndex goes straight to TabRow, and its values match positions in tabs.
 */
@Composable
fun SellerCatalogListingsAppBar(
    title: String?,
    subtitle: String?,
    onBackButtonClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onBarcodeSearchClicked: () -> Unit,
    isEditMode: Boolean,
    tabs: List<String>?,
    selectedTabIndex: Int,
    onTabSelected: ((Int) -> Unit)?
) {
    // Theme values are read during composition and then captured by the drawBehind lambda below.
    val dividerColor = PincodeBusinessThemeV2.colors.dividerColor
    val dividerThickness = PincodeBusinessThemeV2.spacing.dividerThickness
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
            // Divider line along the bottom edge
            .drawBehind {
                // The line sits at y = size.height, and the stroke is centred on it, so half its
                // thickness falls outside the column's bounds.
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = dividerThickness.toPx()
                )
            }
    ) {
        // A null title becomes an empty string, while subtitle stays nullable.
        CatalogListingsAppBar(
            title = title.orEmpty(),
            subtitle = subtitle,
            onBackButtonClicked = onBackButtonClicked,
            onSearchClicked = onSearchClicked,
            onBarcodeSearchClicked = onBarcodeSearchClicked,
            showDivider = false
        )
        // A null list and an empty list both skip the tab row.
        if (!tabs.isNullOrEmpty()) {
            // Each TabData carries its position in tabs as its index. The remembered wrapper
            // changes only with onTabSelected, and a null onTabSelected makes clicks do nothing.
            TabRow(
                modifier = Modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.horizontal),
                selectedIndex = selectedTabIndex,
                tabs = tabs.mapIndexed { index, name -> TabData(name, index, null) },
                onTabSelected = remember(onTabSelected) {
                    { tab: TabData -> onTabSelected?.invoke(tab.tabIndex); Unit }
                }
            )
        }

    }
}
