/*
 * Maps an accepted order's fields onto AdaptiveOrderItemView for the top slot used by
 * AcceptedOrderItem.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AcceptedOrderItemTopContent(
    item: OrderItem.Accepted,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.Accepted) -> Unit,
) {
    // The positional arguments are ID, amount, item count, delivery type and delivery time; the
    // timer values are passed by name, and a click reports this item to onItemClick.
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
        timerNow = null)
}
