/*
 * Renders a packing order through AdaptiveViewWrapper; its top and bottom content both build
 * AdaptiveOrderItemView from the same item, modifier, quantity and callback.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

/**
 * Packing order item — displays packing order details
 * (order ID, amount, items, delivery type).
 */
@Composable
fun PackingOrderItem(
    item: OrderItem.Packing,
    quantity: Long,
    modifier: Modifier = Modifier,
    onItemClick: (OrderItem.Packing) -> Unit,
){
    // The slots are top, then bottom, then an empty third lambda.
    AdaptiveViewWrapper(
        {
            PackingOrderItemTopContent(item, modifier, quantity, onItemClick)
        },
        {
            PackingOrderItemBottomContent(item, modifier, quantity, onItemClick)
        },
        {})
}
