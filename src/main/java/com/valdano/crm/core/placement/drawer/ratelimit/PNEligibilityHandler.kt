/*
 * Picks which drawer notifications due before the current network timestamp may be shown for a
 * placement. getEligibleDrawerNotifs loads them, then either keeps only transactional ones while
 * the sleeping window is active, or runs the tenant render check. When deferred notifications are
 * allowed on the tray, it then keeps transactional items and adds non-transactional ones that pass
 * priority sorting, cool-off and the daily global limit. Each stage that drops notifications
 * reports them to analytics as deferred, with a reason label. An item's transactional status is
 * read by parsing its meta JSON with Gson.
 */
package com.valdano.crm.core.placement.drawer.ratelimit

import com.google.gson.Gson
import com.valdano.crm.contract.NetworkApi
import com.valdano.crm.core.DrawerNotificationAnalytics
import com.valdano.crm.core.ZencastUtils
import com.valdano.crm.core.datasource.config.CRMConfigProvider
import com.valdano.crm.core.model.NotificationIntentType
import com.valdano.crm.core.placement.drawer.TenantCallbackHelper
import com.valdano.crm.core.utility.CrmLogger
import com.valdano.crm.db.dao.PlacementQueryDao
import com.valdano.crm.db.model.MessageMeta
import com.valdano.crm.db.view.NotificationDrawerMessageView

class PNEligibilityHandler(
    configProvider: CRMConfigProvider,
    private val gson: Gson,
    private val viewDao: PlacementQueryDao,
    private val pnRateLimitHelper: PNRateLimitHelper,
    private val knAnalyticsHelper: DrawerNotificationAnalytics,
    private val networkContract: NetworkApi,
    private val tenantCallbackHelper: TenantCallbackHelper
) {

    /**
     * Preferences object is taken from the config provider once, at construction, and every check
     * below reads flags from it.
     */
    private val crmNotificationPreference = configProvider.preferences

    /**
     * When the limits run, the result lists every transactional item first, in loaded order,
     * followed by the non-transactional items that survived the limits.
     */
    suspend fun getEligibleDrawerNotifs(
        placement: String
    ): kotlin.collections.List<NotificationDrawerMessageView> {
        var filteredList: kotlin.collections.List<NotificationDrawerMessageView> =
            emptyList()

        val eligibleNotifs =
            this@PNEligibilityHandler.viewDao.getPlacementsBefore(networkContract.getTimestamp())
        CrmLogger.instance.logDebug("**** eligibleNotifs.size = ${eligibleNotifs.size}")
        if (eligibleNotifs.isEmpty()) {
            return filteredList
        }

        // In the sleeping window only non-transactional items are reported as deferred, and the
        // transactional ones are returned straight from the loaded list, without the tenant check.
        if (ZencastUtils.isSleepingWindowActive(crmNotificationPreference, networkContract)) {
            CrmLogger.instance.logDebug("**** Sleeping window active")
            knAnalyticsHelper.trackDeferred(
                "SleepingWindow",
                placement,
                eligibleNotifs.filter {
                    parseMessageMeta(it.meta)
                        .communicationIntentType != NotificationIntentType.TRANSACTIONAL.name
                }
            )
            filteredList = getCriticalNotifs(eligibleNotifs)
        } else {
            // assertWithTenantBeforeRender is an extension supplied by tenantCallbackHelper, so it
            // must be called inside this with block.
            filteredList = with(tenantCallbackHelper) { eligibleNotifs.assertWithTenantBeforeRender() }
            // If this flag is off, the tenant-checked list is returned as it is, non-transactional
            // items included, with no cool-off or daily limit applied.
            if (crmNotificationPreference.getAllowDeferredNotifsOnTray()) {
                val tempFilteredList = ArrayList<NotificationDrawerMessageView>()
                tempFilteredList.addAll(getCriticalNotifs(filteredList))

                CrmLogger.instance.logDebug("**** Filtered size after adding critical = ${tempFilteredList.size}")

                tempFilteredList.addAll(
                    applyLimitsOnNonCritical(placement, filteredList)
                )

                CrmLogger.instance.logDebug("**** Filtered size after adding non critical = ${tempFilteredList.size}")

                filteredList = tempFilteredList
            }
        }

        return filteredList
    }

    private suspend fun applyLimitsOnNonCritical(
        placement: String,
        notifs: List<NotificationDrawerMessageView>
    ): List<NotificationDrawerMessageView> {
        var filteredList: List<NotificationDrawerMessageView> = emptyList()

        //1 filter on priority
        val nonCriticalNotifs = notifs.filter {
            parseMessageMeta(it.meta).communicationIntentType !=
                    NotificationIntentType.TRANSACTIONAL.name
        }
        // The cool-off and daily limit stages keep items from the front of the list, so this sort
        // order decides which notifications survive.
        val prioritySortedNonCritical =
            nonCriticalNotifs.sortedWith(PNEligibilityComparator(this))

        CrmLogger.instance.logDebug("****** Non critical notifs size = ${prioritySortedNonCritical.size}")

        // With no non-transactional items there is nothing to limit, and no deferral events are
        // sent.
        if (prioritySortedNonCritical.isEmpty()) {
            return filteredList
        }

        //2 check for cool off limit
        val coolOffFilteredList = applyCoolOff(placement, prioritySortedNonCritical)

        // At this point the list holds no items, or holds only the top-priority item, or, if
        // cool-off is disabled, holds all of them.
        CrmLogger.instance.logDebug("****** Size after cooloff = ${coolOffFilteredList.size}")

        //3 check for daily limit
        val applyDailyGlobalLimit = applyDailyGlobalLimit(placement, coolOffFilteredList)

        CrmLogger.instance.logDebug("****** Size after limit= ${applyDailyGlobalLimit.size}")

        //4 update final list
        val finalList = ArrayList<NotificationDrawerMessageView>()
        // Copied into a new ArrayList, so the caller gets a list that is separate from the one the
        // daily limit stage returned.
        finalList.addAll(applyDailyGlobalLimit)

        if (finalList.isNotEmpty()) {
            CrmLogger.instance.logDebug("****** Non critical list Size final= ${finalList.size}")
        }
        return finalList
    }

    /**
     * With cool-off enabled and no active window, only the first item passes, e.g. three sorted
     * items give one kept and two deferred as CooloffLimitApplied. An active window defers them
     * all and returns an empty list.
     */
    private suspend fun applyCoolOff(
        placement: String,
        notifs: List<NotificationDrawerMessageView>
    ): List<NotificationDrawerMessageView> {
        if (notifs.isEmpty()) {
            return notifs
        }

        val filteredList = ArrayList<NotificationDrawerMessageView>()

        if (!crmNotificationPreference.getCoolOffWindowEnabled()) {
            CrmLogger.instance.logDebug("******** Cool off disabled")
            filteredList.addAll(notifs)
        } else {
            CrmLogger.instance.logDebug("******** Cool off enabled")
            if (pnRateLimitHelper.isCoolOffWindowActive()) {
                CrmLogger.instance.logDebug("******** Cool off Window active")
                knAnalyticsHelper.trackDeferred(
                    "CooloffActive",
                    placement,
                    notifs
                )
                return filteredList
            } else {
                // Add first one if cool-off window is not active
                filteredList.add(notifs[0])

                if (notifs.size > 1) {
                    knAnalyticsHelper.trackDeferred(
                        "CooloffLimitApplied",
                        placement,
                        notifs.subList(1, notifs.size)
                    )
                }
            }
        }

        CrmLogger.instance.logDebug("******** Cool off size = ${filteredList.size}")

        return filteredList
    }

    /**
     * checkAndUpdateIfNewDay runs before the enabled flag is read, so it is called even when the
     * daily limit is disabled.
     */
    private suspend fun applyDailyGlobalLimit(
        placement: String,
        notifs: List<NotificationDrawerMessageView>
    ): List<NotificationDrawerMessageView> {
        if (notifs.isEmpty()) {
            return notifs
        }

        val filteredList = ArrayList<NotificationDrawerMessageView>()
        pnRateLimitHelper.checkAndUpdateIfNewDay()
        if (!crmNotificationPreference.getDailyGlobalLimitEnabled()) {
            CrmLogger.instance.logDebug("******** Daily global limit disabled")
            filteredList.addAll(notifs)
        } else {
            CrmLogger.instance.logDebug("******** Daily global limit enabled")
            var availableSpace = pnRateLimitHelper.getRemainingNotifsForTheDay()
            // The remaining count is capped at the list size, so subList stays in range. For
            // example, 5 remaining with 1 item keeps 1, and 2 remaining with 4 items keeps the
            // first 2 and defers the other 2 as DailyLimitBreached.
            availableSpace =
                if (availableSpace > notifs.size) notifs.size else availableSpace
            CrmLogger.instance.logDebug("******** Available Count = $availableSpace")
            filteredList.addAll(notifs.subList(0, availableSpace))
            if (notifs.size > availableSpace) {
                knAnalyticsHelper.trackDeferred(
                    "DailyLimitBreached",
                    placement,
                    notifs.subList(availableSpace, notifs.size)
                )
            }
        }
        CrmLogger.instance.logDebug("******** Daily limit size = ${filteredList.size}")

        return filteredList
    }

    // Keeps only the transactional (critical) notifications
    private fun getCriticalNotifs(
        notifs: List<NotificationDrawerMessageView>
    ): ArrayList<NotificationDrawerMessageView> =
        notifs.filterTo(ArrayList()) {
            // filterTo keeps the input order, so the critical items keep their loaded or
            // tenant-checked sequence.
            parseMessageMeta(it.meta).communicationIntentType ==
                    NotificationIntentType.TRANSACTIONAL.name
        }

    /**
     * Each call parses the meta string again, so the same item's meta is parsed once per filter,
     * and once more in the sleeping window tracking.
     */
    internal fun parseMessageMeta(metaString: String?): MessageMeta =
        gson.fromJson(metaString, MessageMeta::class.java)
}
