/*
 * Stateless helpers used across the CRM core. The analytics helpers copy caller data into a fresh
 * HashMap and reach the tracker through trackEvent, which runSafely also uses to report caught
 * exceptions. The sleeping-window check combines stored window bounds with a timestamp from the
 * network API.
 */
package com.valdano.crm.core

import android.content.Context
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.contract.NetworkApi
import com.valdano.crm.core.datasource.config.Preference_CrmNotification
import com.valdano.crm.core.model.PlacementScope
import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.model.template.Template
import com.valdano.crm.core.utility.CrmLogger
import java.util.Calendar

object ZencastUtils {

    /**
     * A placement can render every template this version can read; an unknown template is not
     * supported in any scope.
     */
    fun isTemplateSupported(scope: String, template: Template): Boolean = template !is Template.UnknownTemplate

    /**
     * Any Exception from the block is logged, reported as a ZENCAST_EXCEPTION event in the General
     * category, then swallowed, so the caller carries on.
     */
    fun runSafely(analyticsManagerContract: AnalyticsTracker, block: () -> Unit) {
        try {
            block()
        } catch (ex: Exception) {
            CrmLogger.instance.logDebug("ExecuteHandingException: ${ex.message}")
            trackEvent(
                analyticsManagerContract,
                "ZENCAST_EXCEPTION",
                mapOf("exception" to ex.message),
                "General"
            )
        }
    }

    /**
     * Any failure reading the package info returns -1 instead of throwing.
     */
    fun getVersionCode(context: Context): Long {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
        } catch (e: Exception) {
            -1
        }
    }

    fun trackEvent(
        analyticsContract: AnalyticsTracker,
        eventName: String,
        data: Map<String, Any?>,
        category: String?
    ) {
        val dataMap = HashMap<String, Any?>()
        data.forEach { (key, value) ->
            dataMap[key] = value
        }
        // A null category falls back to General.
        analyticsContract.logEvent(category ?: "General", eventName, dataMap)
    }


    fun trackNotificationPostFailure(
        analyticsContract: AnalyticsTracker,
        scope: PlacementScope? = null,
        reason: String?,
        message: ZencastMessage? = null
    ) {
        val dataMap = HashMap<String, Any?>()
        // Scope is added only when given, and reason is always written even when null. Message id
        // and campaign id are added together, only when a message is passed.
        scope?.name?.let { dataMap["scope"] = it }
        dataMap["reason"] = reason
        message?.let {
            dataMap["messageId"] = it.messageId
            dataMap["campaignId"] = it.messageData.campaignId
        }
        trackEvent(analyticsContract, "NOTIFICATION_POST_FAILURE", dataMap, "NOTIFICATIONS")
    }


    suspend fun isSleepingWindowActive(
        preference: Preference_CrmNotification,
        networkApi: NetworkApi
    ): Boolean {
        val swStart = preference.getSwStartTimeSecs()
        val swEnd = preference.getSwEndTimeSecs()
        val currentTimeMs = networkApi.getTimestamp()
        // Calendar.getInstance uses the default time zone, so seconds are counted from local
        // midnight of the fetched timestamp's day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMs
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startOfDay = calendar.timeInMillis
        // Seconds elapsed since local midnight
        val currentTimeInSecs = (currentTimeMs - startOfDay) / 1000
        // This flag is true when the time lies outside the window, so the negation returns true
        // inside it, bounds included. Equal bounds match only that exact second. Wrapping example:
        // start 79200, end 21600 and current 3600 give 3600 < 79200 but not 3600 > 21600, so the
        // flag is false and the method returns true.
        val isBetweenSleepWindow = when {
            swStart == swEnd -> {
                currentTimeInSecs != swStart
            }

            swStart < swEnd -> {
                swStart > currentTimeInSecs || currentTimeInSecs > swEnd
            }

            // Window wraps past midnight
            else -> {
                currentTimeInSecs < swStart && currentTimeInSecs > swEnd
            }
        }
        return !isBetweenSleepWindow
    }

}
