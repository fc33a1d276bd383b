/*
 * Lays out tabs in a horizontally scrolling lazy row. TabRowItems builds the items, highlights the
 * tab at selectedIndex and forwards taps to onTabSelected.
 */
package com.ixdabex.business.designsystem.atom.tabrow

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TabRow(
    modifier: Modifier,
    tabs: List<TabData>,
    selectedIndex: Int,
    onTabSelected: (TabData) -> Unit,
) {
    LazyRow(modifier = modifier) {
        TabRowItems(selectedIndex, tabs, onTabSelected).invoke(this)
    }
}
