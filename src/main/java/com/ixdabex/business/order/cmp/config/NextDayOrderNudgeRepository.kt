/*
 * Adapts NextDayOrderNudgePreferenceStore to NudgePreferenceContract, reading the show flow from
 * the store and saving timestamps under its next-day nudge key.
 */
package com.ixdabex.business.order.cmp.config

import com.ixdabex.business.order.cmp.contract.NudgePreferenceContract
import com.ixdabex.business.order.cmp.preference.NextDayOrderNudgePreferenceStore
import kotlinx.coroutines.flow.Flow

class NextDayOrderNudgeRepository(
    private val preferenceStore: NextDayOrderNudgePreferenceStore,
) : NudgePreferenceContract {
    /**
     * This is a getter, so each read calls showNextDayOrderNudge again rather than reusing one
     * Flow.
     */
    override val showNudgeFlow: Flow<Boolean>
        get() = preferenceStore.showNextDayOrderNudge()

    override suspend fun saveNudgeTimestamp(timestamp: Long) {
        preferenceStore.setValue(
            value = timestamp,
            key = NextDayOrderNudgePreferenceStore.nextDayOrderNudgeTimeStampKey
        )
    }
}
