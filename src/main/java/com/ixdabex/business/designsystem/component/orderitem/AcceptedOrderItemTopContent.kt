package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AcceptedOrderItemTopContent(
    item: OrderItem.Accepted,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.Accepted) -> Unit,
) {
    // The order ID, amount, item count, delivery type and delivery time are passed by position.
    // Their order must match AdaptiveOrderItemView's parameters.
    AdaptiveOrderItemView(
        item,
        item.orderId2,
        item.amount2,
        item.itemCount2,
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
