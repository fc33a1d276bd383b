/*
 * Draws one row of a paged order list: it looks up the item at the given index and renders
 * SingleOrderItemView with the shared OrderListActions.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.actions.OrderListActions

class PaginatedOrdersItemContent(
    private val pagingItems: LazyPagingItems<OrderItem>,
    private val actions: OrderListActions,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // A null item, which LazyPagingItems returns for a placeholder, renders nothing in that
        // slot; animateItem needs the LazyItemScope receiver.
        val item = pagingItems[index] ?: return
        SingleOrderItemView(
            orderItem = item,
            actions = actions,
            modifier = Modifier.animateItem()
        )
    }
}
