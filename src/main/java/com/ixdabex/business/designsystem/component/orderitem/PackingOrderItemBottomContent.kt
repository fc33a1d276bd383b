/*
 * Builds the bottom content for PackingOrderItem with arguments identical to those in
 * PackingOrderItemTopContent.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PackingOrderItemBottomContent(
    item: OrderItem.Packing,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.Packing) -> Unit,
) {
    // isSelected comes from showOrderTimer, timerTotal from actualTimerEndTime and timerRange from
    // orderTimerMessagePair; timerNow stays null, and the click wrapper passes the packing item
    // itself.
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
