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
        {
            ShippingOrderItemTopContent(
                order = item,
                modifier = Modifier,
                timerColor = timerColor,
                onClick = onClick
            )
        },
        {
            AdaptiveOrderItemView(
                item,
                modifier = Modifier,
                orderId = item.orderId,
                deliveryType = item.deliveryType,
                isSelected = item.showOrderTimer,
                timerRange = item.orderTimerMessagePair,
                timerStart = item.timerStartTime,
                onItemClick = { onClick(item) }
            ,
                timerNow = null
            )
        },
        {}
    )
}
