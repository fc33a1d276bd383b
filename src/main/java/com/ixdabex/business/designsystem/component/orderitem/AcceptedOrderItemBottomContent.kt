package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AcceptedOrderItemBottomContent(
    item: OrderItem.Accepted,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.Accepted) -> Unit,
) {
    // Same arguments as AcceptedOrderItemTopContent. Timer visibility, end time, message pair and
    // start time are all read from the item, not computed here.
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
