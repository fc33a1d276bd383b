/*
 * Builds the top content for a return-to-origin order with the same arguments as the bottom
 * variant.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ReturnToOriginOrderItemTopContent(
    item: OrderItem.ReturnToOrigin,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.ReturnToOrigin) -> Unit,
) {
    // The timer and selection parameters keep their defaults, and the click wrapper reports this
    // item.
    AdaptiveOrderItemView(
        item,
        item.orderId,
        item.amount,
        item.itemCount,
        item.deliveryType,
        item.deliveryTime,
        modifier = modifier,
        onItemClick = {
            onItemClick(item)
        },
        timerNow = null
    )
}
