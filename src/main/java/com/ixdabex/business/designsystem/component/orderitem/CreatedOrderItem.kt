/*
 * Renders one newly created order row through AdaptiveViewWrapper, giving it two lambdas that
 * build identical AdaptiveOrderItemViews and an empty third one. Unlike the cancelled row, it puts
 * promisedDeliveryTime in the placedAt slot and forwards the item's timer fields.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

/**
 * enabled defaults to false, so callers must opt in.
 */
@Composable
fun CreatedOrderItem(
    item: OrderItem.Created,
    amount: Long,
    enabled: Boolean = false,
    modifier: Modifier = Modifier,
    onItemClick: (OrderItem.Created) -> Unit
) {
    AdaptiveViewWrapper(
        {
            // enabled becomes isSelected. timerTotal comes from actualTimerEndTime, timerRange
            // from orderTimerMessagePair and timerStart from timerStartTime, while timerNow stays
            // null.
            AdaptiveOrderItemView(
                orderItemData = item,
                orderId = item.orderId,
                amount = item.amount,
                itemCount = item.itemCount,
                deliveryType = item.deliveryType,
                placedAt = item.promisedDeliveryTime,
                isSelected = enabled,
                modifier = modifier,
                timerTotal = item.actualTimerEndTime,
                timerRange = item.orderTimerMessagePair,
                timerStart = item.timerStartTime,
                onItemClick = { onItemClick(item) },
                timerNow = null)
        },
        {
            // Copy of the first lambda's arguments. Any change to one must be made in the other as
            // well, or the two variants will differ.
            AdaptiveOrderItemView(
                orderItemData = item,
                orderId = item.orderId,
                amount = item.amount,
                itemCount = item.itemCount,
                deliveryType = item.deliveryType,
                placedAt = item.promisedDeliveryTime,
                isSelected = enabled,
                modifier = modifier,
                timerTotal = item.actualTimerEndTime,
                timerRange = item.orderTimerMessagePair,
                timerStart = item.timerStartTime,
                onItemClick = { onItemClick(item) },
                timerNow = null)
        },
        {}
    )
}
