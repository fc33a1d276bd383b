package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Desktop layout for a packing order. Its arguments match PackingOrderItemTopContent one for one,
 * which keeps both layouts showing the same data.
 */
@Composable
fun PackingOrderItemBottomContent(
    item: OrderItem.Packing,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.Packing) -> Unit,
) {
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
