package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

/**
 * price comes from the amount parameter, while amount is forwarded from item.amount, so the two
 * values can differ.
 */
@Composable
fun CancelledOrderItem(
    item: OrderItem.Cancelled,
    modifier: Modifier = Modifier,
    amount: Long,
    onItemClick: (OrderItem.Cancelled) -> Unit
) {
    // Both layouts get identical arguments. A cancelled order shows its placement time and passes
    // no timer or enabled state.
    AdaptiveViewWrapper(
        onMobileRender = {
            AdaptiveOrderItemView(
                item = item,
                orderId = item.orderId,
                amount = item.amount,
                itemCount = item.itemCount,
                deliveryType = item.deliveryType,
                timestamp = item.placedAt,
                modifier = modifier,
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
                timestamp = item.placedAt,
                modifier = modifier,
                price = amount,
                onAction = { onItemClick(item) })
        }
    )
}
