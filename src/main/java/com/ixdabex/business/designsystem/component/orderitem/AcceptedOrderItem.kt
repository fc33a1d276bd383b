/*
 * Renders an accepted order as an adaptive row by handing top and bottom content to
 * AdaptiveViewWrapper; both are built with AdaptiveOrderItemView and get the same item, modifier,
 * quantity and click callback.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

/**
 * Accepted order item — displays order details (ID, amount, items,
 * timer, delivery type).
 */
@Composable
fun AcceptedOrderItem(
    item: OrderItem.Accepted,
    quantity: Long,
    modifier: Modifier = Modifier,
    onItemClick: (OrderItem.Accepted) -> Unit,
) {
    // The third slot gets an empty lambda.
    AdaptiveViewWrapper(
        {
            AcceptedOrderItemTopContent(item, modifier, quantity, onItemClick)
        },
        {
            AcceptedOrderItemBottomContent(item, modifier, quantity, onItemClick)
        },
        {})
}
