/*
 * Displays a packed order by handing its fields and timer data to the adaptive order view, inside
 * a wrapper that takes three composable slots.
 */
@file:JvmName("PackedOrderItemKt")

package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

/**
 * The caller's modifier goes to the inner view rather than to the root wrapper, hence the
 * suppression.
 */
@Suppress("ModifierNotUsedAtRoot")
@Composable
fun PackedOrderItem(
    item: OrderItem.Packed,
    modifier: Modifier = Modifier,
    countDownMillis: Long,
    onClick: (OrderItem.Packed) -> Unit,
) {
    // The first two slots build the same view with the same arguments, and the third slot is
    // empty.
    AdaptiveViewWrapper(
        {
            // The item's show-timer flag is passed as the selected state, and timerNow is left
            // null.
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
                onItemClick = { onClick(item) },
                timerNow = null
            )
        },
        {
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
                onItemClick = { onClick(item) },
                timerNow = null
            )
        },
        {}
    )
}
