/*
 * Maps an accepted order's fields onto AdaptiveOrderItemView, with exactly the same arguments as
 * the top variant.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AcceptedOrderItemBottomContent(
    item: OrderItem.Accepted,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.Accepted) -> Unit,
) {
    // isSelected follows showOrderTimer, timerNow is passed as null, and the click lambda reports
    // the same item back to onItemClick.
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
