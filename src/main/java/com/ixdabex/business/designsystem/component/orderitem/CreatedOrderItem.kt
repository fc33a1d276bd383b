package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

/**
 * enabled defaults to false, so callers must opt in. price uses the amount parameter rather than
 * item.amount.
 */
@Composable
fun CreatedOrderItem(
    item: OrderItem.Created,
    amount: Long,
    enabled: Boolean = false,
    modifier: Modifier = Modifier,
    onItemClick: (OrderItem.Created) -> Unit
) {
    // The timestamp shown is the promised delivery time, not placement time. Timer fields pass
    // through unchanged. Keep both branches in step, or mobile and desktop diverge.
    AdaptiveViewWrapper(
        onMobileRender = {
            AdaptiveOrderItemView(
                item = item,
                orderId = item.orderId,
                amount = item.amount,
                itemCount = item.itemCount,
                deliveryType = item.deliveryType,
                timestamp = item.promisedDeliveryTime,
                enabled = enabled,
                modifier = modifier,
                showLogisticsPlacement = item.showLogisticsPlacement,
                actualTimerEndTime = item.actualTimerEndTime,
                orderTimerMessagePair = item.orderTimerMessagePair,
                timerStartTime = item.timerStartTime,
                price = amount,
                onAction = { onItemClick(item) })
        },
        onDesktopRender = {
            AdaptiveOrderItemView(
                item = item,
                orderId = item.orderId,
                amount = item.amount,
                itemCount = item.itemCount,
                deliveryType = item.deliveryType,
                timestamp = item.promisedDeliveryTime,
                enabled = enabled,
                modifier = modifier,
                showLogisticsPlacement = item.showLogisticsPlacement,
                actualTimerEndTime = item.actualTimerEndTime,
                orderTimerMessagePair = item.orderTimerMessagePair,
                timerStartTime = item.timerStartTime,
                price = amount,
                onAction = { onItemClick(item) })
        }
    )
}
