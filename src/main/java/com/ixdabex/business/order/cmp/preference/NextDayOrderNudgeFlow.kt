package com.ixdabex.business.order.cmp.preference

import com.ixdabex.business.network.servertime.ServerTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that calculates the visibility of the next day order nudge.
 * It emits true if the server time is after the stored nudge time stamp,
 * and false when no time stamp is stored.
 */
class NextDayOrderNudgeFlow(private val upstream: Flow<Long?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            val boolValue =
                value != null && ServerTime.getCurrentServerTime() > value
            collector.emit(
                boolValue
            )
        }
    }
}
