/*
 * Holds one header tab's inputs and, when invoked in composition, passes all four unchanged and in
 * order to OrdersHeaderPillItem.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.Composable

import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType

class OrdersHeaderItemContent(
    val tab: OrderHeaderTabType,
    val selectedTab: OrderHeaderTabType,
    val onTabSelected: (OrderHeaderTabType) -> Unit,
    val tabCounts: Map<OrderHeaderTabType, Int>,
) {
    @Composable
    operator fun invoke() {
        OrdersHeaderPillItem(tab, selectedTab, onTabSelected, tabCounts)
    }
}
