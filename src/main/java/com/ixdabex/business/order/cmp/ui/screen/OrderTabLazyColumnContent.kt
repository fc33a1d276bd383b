/*
 * Builds the order tab list as a callable on LazyListScope. It emits a sticky header with the
 * tabs, then one item holding the empty-state card, then the order rows. The call order sets the
 * list order, so the header stays pinned above both the empty state and the rows.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import com.ixdabex.business.order.cmp.actions.OrderListActions
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState
import com.ixdabex.business.designsystem.component.orderitem.OrderItem

@OptIn(ExperimentalFoundationApi::class)
class OrderTabLazyColumnContent(
    private val orderItems: List<OrderItem>,
    private val actions: OrderListActions,
    // Not used by the list content
    isLoading: Boolean,
    isRefreshing: Boolean,
    private val tabState: HomeScreenState.Success,
    private val headerActions: OrderHomeScreenActions,
    private val tabIndexes: Map<OrderHeaderTabType, Int>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.stickyHeader {
            OrderTabStickyHeaderContent(tabState, headerActions, tabIndexes)
        }
        listScope.item {
            OrderTabEmptyStateItem(tabState, orderItems)
        }
        // Rows follow the empty-state item. With an empty orderItems, only the header and the
        // empty card are emitted.
        listScope.addOrderItems(orderItems, actions)
    }
}
