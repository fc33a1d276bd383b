/*
 * Builds the order timer's view data from the order state and turns a target timestamp into a
 * signed, formatted remaining time measured against server time. createTimerState picks, per
 * state, a deadline, an active flag, a title/message pair and a second timestamp;
 * computeRemainingTime then counts down to a given timestamp.
 */
package com.ixdabex.business.order.cmp.util

import com.ixdabex.business.framework.base.kmp.util.DurationFormatter
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.model.config.TimerThresholds
import com.ixdabex.business.order.cmp.model.ui.OrderTimerViewData
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlin.math.abs

object OrderTimerUtil {
    fun createTimerState(
        orderState: OrderState,
        createdAt: Long?,
        acceptedAt: Long?,
        shippingAt: Long?,
        type: OrderDeliveryType?,
        thresholds: TimerThresholds?,
        enabled : Boolean
    ): OrderTimerViewData {

        // Missing thresholds or a disabled timer give an empty, inactive state.
        if (thresholds == null || !enabled) {
            return OrderTimerViewData(null, false, null, null)
        }

        return when (orderState) {

            OrderState.CREATED -> {
                // Example: createdAt 10,000, packing 3,000, delivery 5,000 and accept 1,000 give
                // 2,000 here and 1,000 as the last value; a null createdAt counts as 0 and the
                // state is inactive.
                OrderTimerViewData(
                    (createdAt ?: 0L) - thresholds.packingStateThreshold - thresholds.deliveryStateThreshold,
                    createdAt != null,
                    Pair(
                        LazyServiceRegistry.lazyCreatedTitle.value,
                        LazyServiceRegistry.lazyCreatedMessage.value
                    ),
                    (createdAt ?: 0L) - thresholds.packingStateThreshold - thresholds.deliveryStateThreshold -
                        thresholds.acceptStateThreshold
                )
            }

            OrderState.ACCEPTED,
            OrderState.PACKING -> {

                // The deadline is the acceptance time plus the packing threshold, e.g. 50,000 +
                // 3,000 = 53,000, and the raw acceptedAt is passed as the last value.
                OrderTimerViewData(
                    thresholds.packingStateThreshold + (acceptedAt ?: 0L),
                    acceptedAt != null,
                    Pair(
                        LazyServiceRegistry.lazyPackingTitle.value,
                        LazyServiceRegistry.lazyPackingMessage.value
                    ),
                    acceptedAt,
                )
            }

            OrderState.SHIPPING, OrderState.READY_TO_SHIP -> {
                // Only SELF delivery with a known shippingAt is active; other types still get a
                // deadline and texts.
                OrderTimerViewData(
                    thresholds.deliveryStateThreshold + (shippingAt ?: 0L),
                    type == OrderDeliveryType.SELF && shippingAt != null,
                    Pair(
                        LazyServiceRegistry.lazyDeliveryTitle.value,
                        LazyServiceRegistry.lazyDeliveryMessage.value
                    ),
                    shippingAt
                )
            }

            else -> OrderTimerViewData(null, false, null, null)
        }
    }

    suspend fun computeRemainingTime(
        isTimerActive: Boolean?,
        createdAt: Long?
    ): Pair<Boolean, String>? {
        // Returns null unless the flag is exactly true and a target time exists.
        if (isTimerActive != true || createdAt == null) return null

        val currentTime = ServerTime.getCurrentServerTime()
        val remainingMillis = createdAt - currentTime
        val isNegative = remainingMillis < 0

        // Example: target 5,000 and server time 65,500 give -60,500 ms, flagged negative and
        // formatted as 60 seconds, because integer division drops the 500 ms.
        val durationSeconds = abs(createdAt - currentTime) / 1000
        return isNegative to DurationFormatter.formatDuration(durationSeconds, false)
    }

}
