package com.ixdabex.business.designsystem.component.tabrow

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The scrollable tab row in a form Java reaches: colours as packed Color values, edge padding in dp. */
object CardComposeLambda {
    @JvmStatic
    @Composable
    fun TabRow(
        selectedIndex: Int,
        modifier: Modifier,
        containerColor: Long,
        contentColor: Long,
        edgePadding: Float,
        indicator: @Composable (List<TabPosition>) -> Unit,
        divider: @Composable () -> Unit,
        tabs: @Composable () -> Unit,
    ) {
        ScrollableTabRow(
            selectedIndex, modifier, Color(containerColor.toULong()), Color(contentColor.toULong()),
            edgePadding.dp, indicator, divider, tabs,
        )
    }
}
