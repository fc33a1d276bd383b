/*
 * Builds a shipping order's top content with AdaptiveOrderItemView, using the same field mapping
 * as the accepted and packing variants.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ShippingOrderItemTopContent(
    item: OrderItem.Shipping,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.Shipping) -> Unit,
) {
    // Selection follows showOrderTimer, the timer values come from the item with timerNow null,
    // and a click hands this item to onItemClick.
    AdaptiveOrderItemView(
        item,
        item.orderId,
        item.amount,
        item.itemCount,
        item.deliveryType,
        item.deliveryTime,
        modifier = modifier,
        isSelected = item.showOrderTimer,
        timerTotal = item.actualTimerEndTime,
        timerRange = item.orderTimerMessagePair,
        timerStart = item.timerStartTime,
        onItemClick = {
            onItemClick(item)
        },
        timerNow = null
    )
}
