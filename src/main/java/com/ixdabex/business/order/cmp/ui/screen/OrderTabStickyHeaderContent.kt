/*
 * Draws the pinned header of the orders list: a full-width column on the theme background with a
 * small top gap, the tab strip and a clickable all-orders title. Tabs, the selected tab and the
 * per-tab counts come from the loaded home state and tabIndexes. Tab clicks and the title click
 * are both forwarded to headerActions rather than handled here. Because padding is applied before
 * clickable, the title's touch area leaves out its horizontal padding.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.order.provider.OrderStrings
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState
import com.ixdabex.business.order.cmp.ui.component.OrdersHeader

@Composable
fun OrderTabStickyHeaderContent(
    tabState: HomeScreenState.Success,
    headerActions: OrderHomeScreenActions,
    tabIndexes: Map<OrderHeaderTabType, Int>
) {
    // The opaque background matters because this column is used as a sticky header, so rows
    // scrolling beneath it stay covered.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(PincodeBusinessThemeV2.colors.color01, RectangleShape)
    ) {
        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.small))
        // The tabIndexes map is handed to the header as ordersCountByType, so each entry is read
        // as the count for its tab type.
        OrdersHeader(
            tabs = tabState.orderTabs,
            selectedTab = tabState.selectedOrderTab,
            onOrderTabClick = headerActions.onOrderTabClick,
            ordersCountByType = tabIndexes
        )
        // The selected tab's "view all" link (the screen's all-orders title) opens all orders of that tab's state.
        PBText(
            text = stringResource(OrderStrings.allOrdersTitle),
            style = PincodeBusinessThemeV2.typography.body,
            modifier = Modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.medium)
                .clickable { headerActions.onViewAllOrdersClick(tabState.selectedOrderTab.getOrderState()) },
        )
    }
}
