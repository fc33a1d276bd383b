/*
 * Stores notification settings and counters in one private SharedPreferences file named
 * "crm_notification". The file is opened lazily by getNotificationPreferences, and every accessor
 * reuses it. Each suspend get, put or remove method first switches to TaskManager.ioContext and
 * then touches one fixed key, so callers must be in a coroutine. Writes go through apply(), which
 * updates the in-memory values at once and queues the disk write, so a later getter sees the new
 * value even before it is saved. Removing a key makes its getter fall back to the default written
 * in that getter.
 */
package com.valdano.crm.core.datasource.config

import android.content.Context
import android.content.SharedPreferences
import com.valdano.taskmanager.api.TaskManager
import kotlinx.coroutines.withContext

class Preference_CrmNotification(context: Context) {
    /**
     * This field is public and writable. When it is non-null, getNotificationPreferences returns
     * this instance instead of opening the file.
     */
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Only the application context is kept, so an activity passed to the constructor is not
     * retained by this object.
     */
    @JvmField
    val context: Context = context.applicationContext

    // Opens the preference file on first use and caches it.
    fun getNotificationPreferences(): SharedPreferences {
        // The Elvis operator returns the cached instance when it is present. Otherwise the newly
        // opened file is stored back through apply, so later calls skip getSharedPreferences.
        return preferences ?: context.getSharedPreferences(
            "crm_notification",
            Context.MODE_PRIVATE
        )
            .apply { preferences = this }
    }

    /**
     * Each suspend accessor runs its body in TaskManager.ioContext and resumes the caller once the
     * read or queued edit is done.
     */
    suspend fun putFcmToken(value: String) = withContext(TaskManager.ioContext) {
        getNotificationPreferences()
            .edit().putString("fcm_token", value).apply()
    }

    suspend fun removeAllMessagesRestoredAsync() = withContext(TaskManager.ioContext) {
        getNotificationPreferences()
            .edit().remove("all_messages_restored").apply()
    }

    suspend fun putLastFcmTokenAppVersion(value: Long) = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().putLong("last_fcm_token_app_version", value)
            .apply()
    }

    /**
     * Returns 0 when the count has never been stored or has been removed. For example, right after
     * removeDailyRateLimitedNotifPostedCountAsync this yields 0.
     */
    suspend fun getDailyRateLimitedNotifPostedCount(): Int = withContext(TaskManager.ioContext) {
        getNotificationPreferences().getInt("daily_rate_limited_notif_posted_count", 0)
    }

    suspend fun putDailyRateLimitedNotifPostedCount(value: Int) = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().putInt("daily_rate_limited_notif_posted_count", value)
            .apply()
    }

    suspend fun removeDailyRateLimitedNotifPostedCountAsync() = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().remove("daily_rate_limited_notif_posted_count").apply()
    }

    /**
     * Returns 0L until a timestamp is saved, and again after
     * removeLastRateLimitedNotifPostedMillisAsync.
     */
    suspend fun getLastRateLimitedNotifPostedMillis(): Long = withContext(TaskManager.ioContext) {
        getNotificationPreferences().getLong("last_rate_limited_notif_posted_millis", 0L)
    }

    suspend fun putLastRateLimitedNotifPostedMillis(value: Long) = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().putLong("last_rate_limited_notif_posted_millis", value)
            .apply()
    }

    suspend fun removeLastRateLimitedNotifPostedMillisAsync() = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().remove("last_rate_limited_notif_posted_millis").apply()
    }

    /**
     * Reads false until putIsFirstBullhornSyncComplete stores a value or after the key is removed.
     */
    suspend fun getIsFirstBullhornSyncComplete(): Boolean = withContext(TaskManager.ioContext) {
        getNotificationPreferences().getBoolean("is_first_bullhorn_sync_complete", false)
    }

    suspend fun putIsFirstBullhornSyncComplete(value: Boolean) = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().putBoolean("is_first_bullhorn_sync_complete", value).apply()
    }

    suspend fun removeIsFirstBullhornSyncCompleteAsync() = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().remove("is_first_bullhorn_sync_complete").apply()
    }

    /**
     * Unlike the other flags in this file, this one defaults to true when the key is absent.
     */
    suspend fun getAllowDeferredNotifsOnTray(): Boolean = withContext(TaskManager.ioContext) {
        getNotificationPreferences().getBoolean("allow_deferred_notifs_on_tray", true)
    }

    suspend fun putAllowDeferredNotifsOnTray(value: Boolean) = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().putBoolean("allow_deferred_notifs_on_tray", value)
            .apply()
    }

    /**
     * Returns -1 while no limit has been stored. It is read separately from
     * getDailyGlobalLimitEnabled, which defaults to false.
     */
    suspend fun getDailyGlobalLimit(): Int = withContext(TaskManager.ioContext) {
        getNotificationPreferences().getInt("daily_global_limit", -1)
    }

    suspend fun putDailyGlobalLimit(value: Int) = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().putInt("daily_global_limit", value).apply()
    }

    suspend fun getDailyGlobalLimitEnabled(): Boolean = withContext(TaskManager.ioContext) {
        getNotificationPreferences().getBoolean("daily_global_limit_enabled", false)
    }

    suspend fun putDailyGlobalLimitEnabled(value: Boolean) = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().putBoolean("daily_global_limit_enabled", value)
            .apply()
    }

    /**
     * Returns 0 minutes when unset. The matching enabled flag also defaults to false.
     */
    suspend fun getCoolOffWindowInMins(): Int = withContext(TaskManager.ioContext) {
        getNotificationPreferences().getInt("cool_off_window_in_mins", 0)
    }

    suspend fun putCoolOffWindowInMins(value: Int) = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().putInt("cool_off_window_in_mins", value)
            .apply()
    }

    suspend fun getCoolOffWindowEnabled(): Boolean = withContext(TaskManager.ioContext) {
        getNotificationPreferences().getBoolean("cool_off_window_enabled", false)
    }

    suspend fun putCoolOffWindowEnabled(value: Boolean) = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().putBoolean("cool_off_window_enabled", value)
            .apply()
    }

    /**
     * Returns 79200L when unset, while getSwEndTimeSecs defaults to 21600L. With both defaults,
     * the start value is therefore larger than the end value.
     */
    suspend fun getSwStartTimeSecs(): Long = withContext(TaskManager.ioContext) {
        getNotificationPreferences().getLong("sw_start_time_secs", 79200L)
    }

    suspend fun putSwStartTimeSecs(value: Long) = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().putLong("sw_start_time_secs", value)
            .apply()
    }

    suspend fun getSwEndTimeSecs(): Long = withContext(TaskManager.ioContext) {
        getNotificationPreferences().getLong("sw_end_time_secs", 21600L)
    }

    suspend fun putSwEndTimeSecs(value: Long) = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().putLong("sw_end_time_secs", value)
            .apply()
    }

    /**
     * Removes only this one key; every other entry in the file stays.
     */
    suspend fun removeBullhornSubsystemPointersAsync() = withContext(TaskManager.ioContext) {
        val editor = getNotificationPreferences().edit()
        editor.remove("bullhorn_subsystem_pointers").apply()
    }

    /**
     * Writes under any key the caller gives, in the same file. Reusing one of the fixed keys above
     * would replace its typed value, and that key's typed getter would then throw
     * ClassCastException.
     */
    suspend fun putStringSetByKey(key: String, value: Set<String>) = withContext(TaskManager.ioContext) {
        getNotificationPreferences().edit().putStringSet(key, value).apply()
    }
}
