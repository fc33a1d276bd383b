package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.background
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

/**
 * Header pinned at the top of the order list. It shows a top gap and then the tab row for the
 * current selection.
 */
@Composable
fun OrderTabStickyHeaderContent(
    tabState: HomeScreenState.Success,
    headerActions: OrderHomeScreenActions,
    tabIndexes: Map<OrderHeaderTabType, Int>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(PincodeBusinessThemeV2.colors.color01, RectangleShape)
    ) {
        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.small))
        OrdersHeader(
            tabs = tabState.orderTabs,
            selectedTab = tabState.selectedOrderTab,
            onOrderTabClick = headerActions.onOrderTabClick,
            ordersCountByType = tabIndexes
        )
    }
}
