@file:JvmName("ShippingOrderItemKt")

package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

/**
 * Both halves get the same timerColor so they stay in step. The top half is handed the callback as
 * is, while the bottom half gets a wrapper that always reports this item.
 */
@Composable
fun ShippingOrderItem(
    item: OrderItem.Shipping,
    modifier: Modifier,
    timerColor: Long,
    onClick: (OrderItem.Shipping) -> Unit
) {
    AdaptiveViewWrapper(
        {
            ShippingOrderItemTopContent(
                item,
                modifier,
                timerColor,
                onClick
            )
        },
        {
            AdaptiveOrderItemView(
                item,
                modifier = modifier,
                orderId = item.orderId,
                amount = item.amount,
                itemCount = item.itemCount,
                deliveryType = item.deliveryType,
                placedAt = item.placedAt,
                isSelected = item.showOrderTimer,
                timerTotal = item.actualTimerEndTime,
                timerRange = item.orderTimerMessagePair,
                timerStart = item.timerStartTime,
                onItemClick = { onClick(item) },
                timerNow = null
            )
        },
        {}
    )
}
