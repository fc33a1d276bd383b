package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import model.OrderItemModel

/**
 * Both halves get the same timerColor so they stay in step. The top half is handed the callback as
 * is, while the bottom half gets a wrapper that always reports this item. Driver details show only
 * when a phone is present, even if a name is set.
 */
@Composable
fun ShippingOrderItem(
    item: OrderItemModel,
    modifier: Modifier,
    timerColor: Long,
    onClick: (OrderItemModel) -> Unit
) {
    AdaptiveViewWrapper(
        topContent = {
            ShippingOrderItemTopContent(
                order = item,
                modifier = Modifier,
                timerColor = timerColor,
                onClick = onClick
            )
        },
        bottomContent = {
            AdaptiveOrderItemView(
                item,
                modifier = Modifier,
                orderId = item.orderId10,
                price = item.amount10,
                quantity = item.itemCount10,
                deliveryType = item.deliveryType,
                deliveryInformation = item.deliveryTime,
                showOrderTimer = item.showOrderTimer,
                orderTimer = item.actualTimerEndTime,
                orderTimerMessage = item.orderTimerMessagePair,
                orderTimerStartTime = item.timerStartTime,
                timerColor = timerColor,
                showDeliveryPersonDetails = item.deliveryPersonPhone != null,
                deliveryPersonName = item.deliveryPersonName,
                showActions = null,
                onClick = { onClick(item) }
            )
        },
        null
    )
}
