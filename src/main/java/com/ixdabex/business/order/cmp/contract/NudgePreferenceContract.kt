/*
 * Contract exposing a Boolean flow and a suspending timestamp save.
 */
package com.ixdabex.business.order.cmp.contract

import kotlinx.coroutines.flow.Flow

interface NudgePreferenceContract {
    val showNudgeFlow: Flow<Boolean>

    suspend fun saveNudgeTimestamp(timestamp: Long)
}
