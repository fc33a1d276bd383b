package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ShippingOrderItemTopContent(
    item: OrderItem.Shipping,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.Shipping) -> Unit,
) {
    // The label depends on a phone number being present, not on a showDeliveryPartner flag. A null
    // phone gives false even when a name is set.
    val showDeliveryLabel = item.deliveryPersonPhone != null
    // otpText is always null for shipping orders.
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
        timerNow = null
    )
}
