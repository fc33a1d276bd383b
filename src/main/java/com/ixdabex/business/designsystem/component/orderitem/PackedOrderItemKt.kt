package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

/**
 * The modifier goes to the inner order view, not to the wrapper at the root.
 */
@Suppress("ModifierNotUsedAtRoot")
@Composable
fun PackedOrderItem(
    item: OrderItem.Packed,
    modifier: Modifier = Modifier,
    countDownMillis: Long,
    onClick: (OrderItem.Packed) -> Unit,
) {
    // Both views get the same arguments, so a change to one must be made in the other. The wrapper
    // chooses which view is shown. The timer start time is passed in as the handover time.
    AdaptiveViewWrapper(
        obsoleteView = {
            AdaptiveOrderItemView(
                item,
                item.orderId7,
                item.amount7,
                item.itemCount7,
                item.deliveryType,
                item.deliveryTime,
                modifier = modifier,
                showOrderTimer = item.showOrderTimer,
                timerEndTime = item.actualTimerEndTime,
                orderTimerMessagePair = item.orderTimerMessagePair,
                handoverTime = item.timerStartTime,
                countdownMillis = countDownMillis,
                showDeliveryPartner = item.showDeliveryPartner,
                deliveryPersonName = item.deliveryPersonName,
                otp = item.otp,
                onClick = { onClick(item) },
            )
        },
        modernizedView = {
            AdaptiveOrderItemView(
                item,
                item.orderId7,
                item.amount7,
                item.itemCount7,
                item.deliveryType,
                item.deliveryTime,
                modifier = modifier,
                showOrderTimer = item.showOrderTimer,
                timerEndTime = item.actualTimerEndTime,
                orderTimerMessagePair = item.orderTimerMessagePair,
                handoverTime = item.timerStartTime,
                countdownMillis = countDownMillis,
                showDeliveryPartner = item.showDeliveryPartner,
                deliveryPersonName = item.deliveryPersonName,
                otp = item.otp,
                onClick = { onClick(item) },
            )
        },
    )
}
