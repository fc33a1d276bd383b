/*
 * Enforces a daily cap and a cool-off window for informational and promotional notifications. The
 * posted count and last posting time are kept in CRM preferences, and the current time comes from
 * the network API. checkAndUpdateIfNewDay must run before getRemainingNotifsForTheDay, or
 * yesterday's count is read.
 */
package com.valdano.crm.core.placement.drawer.ratelimit

import com.valdano.crm.contract.NetworkApi
import com.valdano.crm.core.datasource.config.CRMConfigProvider
import com.valdano.crm.core.datasource.config.Preference_CrmNotification
import com.valdano.crm.core.model.NotificationIntentType
import com.valdano.crm.core.utility.CrmLogger
import java.util.Calendar

class PNRateLimitHelper(configProvider: CRMConfigProvider, val networkContract: NetworkApi) {

    val preferences: Preference_CrmNotification = configProvider.preferences

    /**
     * Truncates the last posting time and the current time to local midnight, then resets the
     * posted count when the days differ.
     */
    suspend fun checkAndUpdateIfNewDay() {
        val lastNotifPostedTimeInMillis = preferences.getLastRateLimitedNotifPostedMillis()
        val cal1 =
            Calendar.getInstance().also {
                it.timeInMillis = lastNotifPostedTimeInMillis
                it.set(Calendar.HOUR_OF_DAY, 0)
                it.set(Calendar.MINUTE, 0)
                it.set(Calendar.SECOND, 0)
                it.set(Calendar.MILLISECOND, 0)
            }
        val cal2 =
            Calendar.getInstance().also {
                it.timeInMillis = networkContract.getTimestamp()
                it.set(Calendar.HOUR_OF_DAY, 0)
                it.set(Calendar.MINUTE, 0)
                it.set(Calendar.SECOND, 0)
                it.set(Calendar.MILLISECOND, 0)
            }
        // Both calendars come from getInstance with the same settings, so equality compares the
        // midnight instants. Any difference, even a clock moving backwards, counts as a new day.
        val isNewDay = cal1 != cal2
        CrmLogger.instance.logDebug("******** isNewDay = $isNewDay")
        if (isNewDay) {
            CrmLogger.instance.logDebug("******** Resetting daily posted count")
            preferences.putDailyRateLimitedNotifPostedCount(0)
        }
    }

    suspend fun getRemainingNotifsForTheDay(): Int {
        CrmLogger.instance.logDebug("******** crmConfig.getDailyGlobalLimit() = ${preferences.getDailyGlobalLimit()}")
        CrmLogger.instance.logDebug(
            "******** crmConfig.getDailyRateLimitedNotifPostedCount() = ${preferences.getDailyRateLimitedNotifPostedCount()}"
        )
        // Clamped at zero: a limit of 5 with 7 posted yields 0, not -2.
        val remainingNotifs =
            (preferences.getDailyGlobalLimit() - preferences.getDailyRateLimitedNotifPostedCount())
                .let { if (it < 0) 0 else it }
        CrmLogger.instance.logDebug("******** Remaining notifs for the day : $remainingNotifs")
        return remainingNotifs
    }

    suspend fun isCoolOffWindowActive(): Boolean {
        val lastNotifPostedTimeInMillis = preferences.getLastRateLimitedNotifPostedMillis()
        val coolOffDurationMillis = preferences.getCoolOffWindowInMins() * 60 * 1000
        CrmLogger.instance.logDebug("******** lastNotifPostedTimeInMillis = $lastNotifPostedTimeInMillis")
        CrmLogger.instance.logDebug("******** coolOffDurationMillis = $coolOffDurationMillis")
        CrmLogger.instance.logDebug("******** coolOffDurationMillis = $coolOffDurationMillis")
        // With the last post at 1,000,000 and a 30-minute window (1,800,000 ms), a timestamp of
        // 2,799,999 is still inside the window.
        return networkContract.getTimestamp() < lastNotifPostedTimeInMillis + coolOffDurationMillis
    }

    suspend fun updateDailyNotifPostedCount(incrementBy: Int) {
        val lastPostedCount = preferences.getDailyRateLimitedNotifPostedCount()
        // The count has no cap, and a negative incrementBy lowers it.
        preferences.putDailyRateLimitedNotifPostedCount(lastPostedCount + incrementBy)
    }

    /**
     * Other intent types and null change neither the count nor the timestamp, so they start no
     * cool-off and use none of the daily allowance.
     */
    suspend fun updateNotifPosted(intentType: String?) {
        when (intentType) {
            NotificationIntentType.INFORMATIONAL.name,
            NotificationIntentType.PROMOTIONAL.name -> {
                // Uses the same clock as checkAndUpdateIfNewDay, so the day comparison stays
                // consistent.
                preferences.putLastRateLimitedNotifPostedMillis(networkContract.getTimestamp())
                updateDailyNotifPostedCount(1)
            }
            else -> {
                // NO-OP
            }
        }
    }
}
