/*
 * Renders one order as a lazy-list item by handing it and the list actions to SingleOrderItemView.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.actions.OrderListActions

@Composable
fun LazyItemScope.OrderTabItemContent(
    orderItem: OrderItem,
    actions: OrderListActions
) {
    // animateItem() is only available inside LazyItemScope, which is why this function extends it;
    // it animates the row when it is added, removed or moved.
    SingleOrderItemView(
        orderItem = orderItem,
        actions = actions,
        modifier = Modifier.animateItem()
    )
}
