/*
 * Lays out the order list as lazy-column content in a fixed order: one header item, one state
 * item, one row per paging slot, then one footer item. All inputs are fixed when the object is
 * built. Each call on a LazyListScope adds these entries, using the list's default position-based
 * keys.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems

import com.ixdabex.business.order.cmp.actions.OrderListActions
import com.ixdabex.business.order.cmp.actions.OrderListHeaderActions
import com.ixdabex.business.order.cmp.model.ui.OrderFilterState
import com.ixdabex.business.order.cmp.model.ui.OrderTabState

/**
 * Being a (LazyListScope) -> Unit, an instance can be passed wherever lazy-list content is
 * expected.
 */
class OrderListLazyColumnContent(
    val orders: LazyPagingItems<*>,
    val actions: OrderListActions,
    val orderFilters: OrderFilterState.Loaded,
    val footerActions: OrderListHeaderActions,
    val tabState: OrderTabState,
    val listState: State<LazyListState>
): (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        // With a null key, the header is identified by its position, which stays first.
        p1.item(
            key = null,
            contentType = null,
            content = composableLambdaInstance(
                1663503791,
                true,
                OrderListItems.HeaderItem(
                    orderFilters,
                    footerActions,
                    tabState,
                    listState
                )
            ) as @Composable LazyItemScope.() -> Unit
        )

        // Gets the tab state and the paging items.
        p1.item(
            content = composableLambdaInstance(
                2069778156,
                true,
                OrderListItems.StateItem(tabState, orders)
            ) as @Composable LazyItemScope.() -> Unit
        )

        // The row count comes from orders.itemCount at the time this block runs. Each row index is
        // handed to PagedOrderItem together with the paging items.
        p1.items(
            count = orders.itemCount,
            itemContent = composableLambdaInstance(
                622298680,
                true,
                PagedOrderItem(
                    orders,
                    actions,
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )

        // Comes after every paged row, and receives the paging items.
        p1.item(
            content = composableLambdaInstance(
                1842970403,
                true,
                OrderListItems.FooterItem(orders)
            ) as @Composable LazyItemScope.() -> Unit
        )
    }
}
