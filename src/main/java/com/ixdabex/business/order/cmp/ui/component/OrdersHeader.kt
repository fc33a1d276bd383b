/*
 * Lays out the order tabs as a horizontally scrolling row, with one item per entry of tabs in list
 * order. Every item gets the same selected tab, click callback and whole count map, so only its
 * own tab differs between items.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType

@Composable
fun OrdersHeader(
    tabs: List<OrderHeaderTabType>,
    selectedTab: OrderHeaderTabType,
    onOrderTabClick: (OrderHeaderTabType) -> Unit,
    ordersCountByType: Map<OrderHeaderTabType, Int>,
) {
    Column {
        // The same gap value is used both as padding around the row's content and as the space
        // between neighbouring items.
        LazyRow(
            contentPadding = PaddingValues(PincodeBusinessThemeV2.spacing.gap),
            horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.gap),
        ) {
            // One lazy item per tab
            tabs.forEach { tab ->
                item {
                    OrdersHeaderItemContent(
                        tab = tab,
                        selectedTab = selectedTab,
                        onTabSelected = onOrderTabClick,
                        tabCounts = ordersCountByType,
                    )()
                }
            }
        }
    }
}
