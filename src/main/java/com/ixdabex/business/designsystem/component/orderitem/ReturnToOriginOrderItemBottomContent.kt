package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ReturnToOriginOrderItemBottomContent(
    item: OrderItem.ReturnToOrigin,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.ReturnToOrigin) -> Unit,
) {
    // Desktop counterpart of ReturnToOriginOrderItemTopContent with the same arguments: the label
    // is always on and no timer is passed.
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
        })
}
