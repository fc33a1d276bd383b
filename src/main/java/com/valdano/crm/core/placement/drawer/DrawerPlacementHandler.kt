/*
 * Takes incoming messages and stores each one's drawer placement. Then, under a shared mutex, it
 * posts the notifications that are eligible now and hands the remaining stored placements on for
 * scheduling. Per message, getDrawerPlacementData chooses the template and applies expiry and
 * deferment before the row is written. The post-and-schedule phase starts only after the whole
 * batch is stored, so eligibility sees this batch together with earlier rows. Posted, failed and
 * scheduled items each get a new stored state, and the outcomes go to the analytics trackers.
 */
package com.valdano.crm.core.placement.drawer

import android.content.Context
import com.valdano.crm.core.model.deferment.Deferment
import com.valdano.crm.core.placement.PlacementHandler
import com.google.android.gms.measurement.internal.Q
import com.google.gson.Gson
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.contract.DrawerNotifier
import com.valdano.crm.contract.NetworkApi
import com.valdano.crm.core.DrawerNotificationAnalytics
import com.valdano.crm.core.TemplateSupportResolver
import com.valdano.crm.core.ZencastUtils
import com.valdano.crm.core.datasource.config.CRMConfigProvider
import com.valdano.crm.core.model.DrawerProperties
import com.valdano.crm.core.model.FallbackStrategy
import com.valdano.crm.core.model.OverrideStrategyType
import com.valdano.crm.core.model.Placement
import com.valdano.crm.core.model.PlacementScope
import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.model.template.Template
import com.valdano.crm.core.model.template.TemplateSupportType
import com.valdano.crm.core.placement.PlacementDependencies
import com.valdano.crm.core.placement.drawer.ratelimit.PNEligibilityHandler
import com.valdano.crm.core.placement.drawer.ratelimit.PNRateLimitHelper
import com.valdano.crm.core.processor.ZencastDataSource
import com.valdano.crm.db.dao.NotificationDrawerPlacementDao
import com.valdano.crm.db.dao.PlacementQueryDao
import com.valdano.crm.db.entity.NotificationDrawerPlacement
import com.valdano.crm.db.model.PNState
import kotlinx.coroutines.sync.withLock
import kotlin.math.min

class DrawerPlacementHandler(
    configProvider: CRMConfigProvider,
    private val context: Context,
    private val gson: Gson,
    private val dao: NotificationDrawerPlacementDao,
    private val notificationDrawerViewDao: PlacementQueryDao,
    private val constraintEvaluationHelper: TemplateSupportResolver,
    private val knAnalyticsHelper: DrawerNotificationAnalytics,
    private val pnEligibilityHandler: PNEligibilityHandler,
    private val pnRateLimitHelper: PNRateLimitHelper,
    private val networkContract: NetworkApi,
    private val analyticsContract: AnalyticsTracker,
    private val pnDeliveryListener: DrawerNotifier
) : PlacementHandler {

    private val notificationPreferences = configProvider.preferences

    override suspend fun deliver(messages: List<ZencastMessage>, dataSource: ZencastDataSource) {

        // Returning here skips both storing and posting, and no analytics event is logged for the
        // ignored batch.
        if (shouldIgnore(dataSource)) return

        // Both bullhorn sources share one label, so BULLHORN_SYNC gives "BULLHORN", and any other
        // source uses its enum name. The label is used in analytics events and in the eligibility
        // query.
        val source = when(dataSource) {
            ZencastDataSource.BULLHORN_SYNC,
            ZencastDataSource.BULLHORN_RESTORE -> "BULLHORN"
            else -> dataSource.name
        }

        messages.forEach { message ->
            val drawerPlacement = message.messageData.placements?.firstOrNull { it.scope == PlacementScope.DRAWER.name }
            if (drawerPlacement == null) {
                // A message that no longer carries a drawer placement has its stored row moved to
                // the DELETE state and is not stored again.
                dao.updateExpiry(messageId = message.messageId, state = PNState.DELETE.name)
                return@forEach
            }

            // The state check applies only to the UNREAD strategy. With any other strategy the row
            // is replaced without it.
            if (drawerPlacement.properties?.overrideStrategy == OverrideStrategyType.UNREAD.name) {
                val state = dao.getStateOf(message.messageId)
                // Overriding is allowed when no row exists yet or the row is RECEIVED, SCHEDULED,
                // POSTED or DISCARDED. Any other state keeps the stored row and logs
                // override_failed.
                val canBeOverridden = state == PNState.RECEIVED.name || state == PNState.SCHEDULED.name || state ==  PNState.POSTED.name || state == PNState.DISCARDED.name || state == null
                if (!canBeOverridden) {
                    ZencastUtils.trackNotificationPostFailure(analyticsContract, PlacementScope.DRAWER, "override_failed", message)
                    return@forEach
                }
            }

            val drawerPlacementData = getDrawerPlacementData(drawerPlacement, message, source)
            // A null here means the placement was rejected. getDrawerPlacementData logs the reason
            // when constraints or deferment cause the rejection.
            if (drawerPlacementData == null) return@forEach

            val parsedTemplate = gson.fromJson(drawerPlacementData.template, Template::class.java)
            // Parsing the serialized template confirms it is a valid Template before anything is
            // persisted. A null result logs template_invalid, and the row is not written.
            if (parsedTemplate == null) {
                ZencastUtils.trackNotificationPostFailure(analyticsContract, PlacementScope.DRAWER, "template_invalid", message)
                return@forEach
            }

            // Writing only after every check passes means a rejected message leaves any earlier
            // row for the same id untouched.
            dao.insertOrUpdate(drawerPlacementData)

            val eventData = HashMap<String, Any?>()
            eventData["messageId"] = drawerPlacementData.messageId
            eventData["campaignId"] = message.messageData.campaignId
            eventData["source"] = source
            analyticsContract.logEvent("NOTIFICATIONS", "ZENCAST_DRAWER_NOTIF_RECEIVED", eventData)
        }

        // The shared mutex keeps concurrent deliver calls from interleaving the read of eligible
        // rows with the updates to their states.
        PlacementDependencies.placementMutex.withLock {
            val eligibleNotifs = pnEligibilityHandler.getEligibleDrawerNotifs(source)
            val pnData = eligibleNotifs.map { Q.f(it, gson) }

            // When nothing is eligible, the lock is released at once and the scheduling step below
            // is skipped as well.
            if (pnData.isEmpty()) return@withLock

            val notifyResult = pnDeliveryListener.notifyDrawer(context, ArrayList(pnData))
            val timestamp = networkContract.getTimestamp()
            // Notifications the listener reported as failed are not treated as posted
            val posted = pnData.toList().minus(notifyResult.failedNotifs?.toSet() ?: emptySet())

            // Each posted notification counts against the rate limit of its own intent type.
            posted.forEach { pnData ->
                dao.updateDeferral(pnData.messageId, timestamp, PNState.POSTED.name)
                pnRateLimitHelper.updateNotifPosted(pnData.meta.communicationIntentType)
                knAnalyticsHelper.trackDelivered(pnData, PNState.POSTED.name)
            }

            // Failed items are marked DISCARDED. The UNREAD override check accepts that state, so
            // a later delivery of the same message can replace them.
            notifyResult.failedNotifs?.forEach { pnData ->
                dao.updateTemplate(messageId = pnData.messageId, state = PNState.DISCARDED.name)
                knAnalyticsHelper.trackDelivered(pnData, PNState.DISCARDED.name)
            }

            // Every placement this DAO returns is handed to scheduleDrawer and then marked DELETED
            // in one batch update keyed by message id.
            val placements = notificationDrawerViewDao.getAllPlacements()
            val scheduled = placements.map { pnData ->
                Q.f(pnData, gson)
            }
            pnDeliveryListener.scheduleDrawer(context, ArrayList(scheduled))
            dao.updateStateForMessages(ArrayList(placements.map { it.placement.messageId }), PNState.DELETED.name)
        }
    }

    /**
     * Returns true once the deferment time has passed. For example, deferredTill 1000 with
     * timestamp 1200 is allowed, while timestamp 900 is not. When getAllowDeferredNotifsOnTray is
     * on, every deferment is allowed.
     */
    private suspend fun allowDeferred(deferredTill: Long): Boolean {
        val installFixEnabled = notificationPreferences.getAllowDeferredNotifsOnTray()
        return installFixEnabled || deferredTill <= networkContract.getTimestamp()
    }

    private suspend fun getDrawerPlacementData(placement: Placement, message: ZencastMessage, source: String): NotificationDrawerPlacement? {
        val definition = placement
        val messageId = message.messageId
        val campaignId = message.messageData.campaignId
        val omsData = message
        val messageSentAt =  message.sentAt
        val placementExpiresAt =  placement.expiresAt
        val supportType = constraintEvaluationHelper.resolveSupportType(PlacementScope.DRAWER, definition.template, definition.fallbackTemplate,
            definition.constraint, FallbackStrategy.fromValue(definition.fallbackStrategy))

        // PRIMARY and FALLBACK select the matching template, and any other support type logs
        // constraints_failed. If the selected template is null, the method also returns null, but
        // no event is logged.
        val renderableTemplate = when(supportType) {
            TemplateSupportType.PRIMARY -> definition.template
            TemplateSupportType.FALLBACK -> definition.fallbackTemplate
            else -> {
                ZencastUtils.trackNotificationPostFailure(analyticsContract, PlacementScope.DRAWER, "constraints_failed", message)
                null
            }
        } ?: return null

        val expiryAt = placementExpiresAt
        // The earlier of the two expiries wins, so placement 500 and message 800 give 500. Without
        // a placement expiry, the message expiry is used.
        val effectiveExpiry = expiryAt?.let{ min(it, omsData.expiresAt) } ?: omsData.expiresAt
        val deferredTill = Deferment.deferredTill(definition.deferment, effectiveExpiry, messageSentAt)
        // The deferment result is used twice: here it gates posting, and below it is stored on the
        // row for later eligibility checks.
        val canPost = allowDeferred(deferredTill)
        if (!canPost) {
            val eventData = HashMap<String, Any?>()
            eventData["messageId"] = messageId
            eventData["reason"] = "DefermentDisabled"
            eventData["source"] = source
            eventData["campaignId"] = campaignId
            analyticsContract.logEvent("NOTIFICATIONS", "DRAWER_NOTIF_DROPPED", eventData)
            return null
        }

        // The repeat interval is hours times 3600000, so 2 hours gives 7200000. With no recur
        // the interval is 0 and maxRepeatCount is 1. Properties serialize as null when importance
        // is absent or empty.
        return NotificationDrawerPlacement(
            messageId = messageId,
            template = gson.toJson(renderableTemplate),
            state = PNState.RECEIVED,
            deferredTill = deferredTill,
            repeatIntervalMillis = (definition.recur?.repeatIntervalHours ?: 0L) * 3600000,
            maxCount = definition.recur?.maxRepeatCount ?: 1,
            postedCount = 0,
            expiresAt = effectiveExpiry,
            assertRender = definition.properties?.assertRender ?: false,
            placementProperties = gson.toJson(definition.properties?.visibilityImportance?.takeIf { it.isNotEmpty()}?.let { DrawerProperties(visibilityImportance = it) })
        )
    }

    /**
     * BULLHORN_SYNC batches are ignored until the first bullhorn sync is recorded as complete.
     * BULLHORN_RESTORE batches are always ignored, and every other source is processed.
     */
    private suspend fun shouldIgnore(dataSource: ZencastDataSource) : Boolean {
        return when (dataSource) {
            ZencastDataSource.BULLHORN_SYNC -> !notificationPreferences.getIsFirstBullhornSyncComplete()
            ZencastDataSource.BULLHORN_RESTORE -> true
            else -> false
        }
    }
}
