/*
 * Renders one cancelled order row by handing AdaptiveViewWrapper three lambdas: two that build the
 * same AdaptiveOrderItemView from the item's fields, and an empty third one.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

@Composable
fun CancelledOrderItem(
    item: OrderItem.Cancelled,
    modifier: Modifier = Modifier,
    amount: Long,
    onItemClick: (OrderItem.Cancelled) -> Unit
) {
    AdaptiveViewWrapper(
        {
            // Only placedAt gives a time here: no timerTotal, timerRange or timerStart is passed
            // and timerNow is null. The click is wrapped so the caller gets back this exact item.
            AdaptiveOrderItemView(
                orderItemData = item,
                orderId = item.orderId,
                amount = item.amount,
                itemCount = item.itemCount,
                deliveryType = item.deliveryType,
                placedAt = item.placedAt,
                modifier = modifier,
                onItemClick = { onItemClick(item) },
                timerNow = null)
        },
        {
            // Same arguments as the first lambda, so either lambda the wrapper uses draws the same
            // row; change both together.
            AdaptiveOrderItemView(
                orderItemData = item,
                orderId = item.orderId,
                amount = item.amount,
                itemCount = item.itemCount,
                deliveryType = item.deliveryType,
                placedAt = item.placedAt,
                modifier = modifier,
                onItemClick = { onItemClick(item) },
                timerNow = null)
        },
        {}
    )
}
