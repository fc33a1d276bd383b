package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ReturnToOriginOrderItemTopContent(
    item: OrderItem.ReturnToOrigin,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.ReturnToOrigin) -> Unit,
) {
    // The delivery label is always shown here. No timer arguments are passed, so those parameters
    // keep their defaults.
    AdaptiveOrderItemView(
        item,
        item.orderId9,
        item.amount9,
        item.itemCount9,
        item.deliveryType,
        item.deliveryTime,
        modifier = modifier,
        quantity = quantity,
        showDeliveryLabel = true,
        deliveryPartnerName = item.deliveryPersonName,
        otpText = item.otp,
        onButtonClick = {
            onItemClick(item)
        },
    )
}
