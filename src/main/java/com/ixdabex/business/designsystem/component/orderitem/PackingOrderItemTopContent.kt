/*
 * Builds the top content for PackingOrderItem from a packing order's fields.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PackingOrderItemTopContent(
    item: OrderItem.Packing,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.Packing) -> Unit,
) {
    // This matches the accepted variants argument for argument, so keeping the timer and selection
    // mapping consistent means editing all of these functions together.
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
