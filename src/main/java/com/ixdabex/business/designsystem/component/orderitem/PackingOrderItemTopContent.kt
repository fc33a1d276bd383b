package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Mobile layout for a packing order. The button hands the whole item back through onItemClick, not
 * just its order ID.
 */
@Composable
fun PackingOrderItemTopContent(
    item: OrderItem.Packing,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.Packing) -> Unit,
) {
    // These first arguments are positional, so their order must match AdaptiveOrderItemView's
    // parameter order.
    AdaptiveOrderItemView(
        item,
        item.orderId8,
        item.amount8,
        item.itemCount8,
        item.deliveryType,
        item.deliveryTime,
        modifier = modifier,
        showOrderTimer = item.showOrderTimer,
        timerEndTime = item.actualTimerEndTime,
        timerMessagePair = item.orderTimerMessagePair,
        timeStampFlow = item.timerStartTime,
        quantity = quantity,
        showDeliveryLabel = item.showDeliveryPartner,
        deliveryPartnerName = item.deliveryPersonName,
        otpText = item.otp,
        onButtonClick = {
            onItemClick(item)
        })
}
