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
        item.orderId10,
        item.amount10,
        item.itemCount10,
        item.deliveryType,
        item.deliveryTime,
        modifier = modifier,
        showOrderTimer = item.showOrderTimer,
        timerEndTime = item.actualTimerEndTime,
        timerMessagePair = item.orderTimerMessagePair,
        timeStampFlow = item.timerStartTime,
        quantity = quantity,
        showDeliveryLabel = showDeliveryLabel,
        deliveryPartnerName = item.deliveryPersonName,
        otpText = null,
        onButtonClick = {
            onItemClick(item)
        },
    )
}
