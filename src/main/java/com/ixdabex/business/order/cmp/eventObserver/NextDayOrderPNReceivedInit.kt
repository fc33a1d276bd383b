/*
 * Stores the end of the current day, in milliseconds, under the next-day nudge timestamp key of
 * the preference store the caller passes in.
 */
package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.order.cmp.preference.NextDayOrderNudgePreferenceStore

object NextDayOrderPNReceivedInit {
    suspend fun run(nextDayOrderNudgePreferenceStore: NextDayOrderNudgePreferenceStore) {
        nextDayOrderNudgePreferenceStore.setValue(
            DateTimeUtil.endOfTodayMillis(),
            NextDayOrderNudgePreferenceStore.nextDayOrderNudgeTimeStampKey
        )
    }
}
