/*
 * Shows a declined order by passing its fields to AdaptiveOrderItemView inside
 * AdaptiveViewWrapper. The first two lambdas hold identical views and the third is empty. A tap
 * passes the same declined item back through onClick.
 */
@file:JvmName("DeclinedOrderItemKt")

package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

@Composable
fun DeclinedOrderItem(
    item: OrderItem.Declined,
    modifier: Modifier,
    timestamp: Long,
    onClick: (OrderItem.Declined) -> Unit
) {
    AdaptiveViewWrapper(
        {
            // The timestamp supplied by the caller becomes timerNow. The lambda wraps the item so
            // the caller gets the typed OrderItem.Declined rather than a generic value.
            AdaptiveOrderItemView(
                orderItemData = item,
                orderId = item.orderId,
                amount = item.amount,
                itemCount = item.itemCount,
                deliveryType = item.deliveryType,
                placedAt = item.placedAt,
                modifier = modifier,
                timerNow = timestamp,
                onItemClick = { onClick(item) }
            )
        },
        {
            // Takes exactly the same arguments as the first lambda, so any field change must be
            // made in both.
            AdaptiveOrderItemView(
                orderItemData = item,
                orderId = item.orderId,
                amount = item.amount,
                itemCount = item.itemCount,
                deliveryType = item.deliveryType,
                placedAt = item.placedAt,
                modifier = modifier,
                timerNow = timestamp,
                onItemClick = { onClick(item) }
            )
        },
        {}
    )
}
