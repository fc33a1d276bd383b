/*
 * Turns incoming messages into inbox placement rows and hands them to the DAO in one batch call.
 * deliver walks each message, picks its INBOX-scoped placement, applies the unread override check,
 * and asks getInboxPlacementData to build a row. Message ids and built rows go into two lists that
 * are passed together to deleteMessagesAndPlacements. getInboxPlacementData derives the expiry and
 * deferral times, resolves which template applies, and serializes the template pieces with the
 * shared Gson.
 */
package com.valdano.crm.core.placement.inbox

import android.content.Context

import com.valdano.crm.core.model.deferment.Deferment
import com.valdano.crm.core.placement.PlacementHandler

import com.google.android.gms.measurement.internal.Q
import com.google.gson.Gson
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.core.ZencastUtils
import com.valdano.crm.core.TemplateSupportResolver
import com.valdano.crm.core.model.FallbackStrategy
import com.valdano.crm.core.model.OverrideStrategyType
import com.valdano.crm.core.model.Placement
import com.valdano.crm.core.model.PlacementScope
import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.model.template.TemplateSupportType
import com.valdano.crm.core.processor.ZencastDataSource
import com.valdano.crm.db.dao.InboxPlacementDao
import com.valdano.crm.db.entity.InboxPlacement

import kotlin.math.min

class InboxPlacementHandler(
    context: Context,
    val gson: Gson,
    val placementDao: InboxPlacementDao,
    val constraintEvaluationHelper: TemplateSupportResolver,
    val analyticsContract: AnalyticsTracker,
) : PlacementHandler {

    override suspend fun deliver(
        messages: List<ZencastMessage>,
        fetchSource: ZencastDataSource
    ) {
        // Rows to store and ids to pass to the DAO. An id is added when the message has no inbox
        // placement or when its row was built. It is not added when the override check skips the
        // message or the row comes back null.
        val placements = arrayListOf<InboxPlacement>()
        val messageIds = arrayListOf<String>()

        messages.forEach { message ->
            val placement = message.messageData.placements?.find {
                it.scope == PlacementScope.INBOX.name
            }
            // Only the first placement with INBOX scope is used. A message lacking one has its id
            // passed without a row.
            if (placement == null) {
                messageIds.add(message.messageId)
                return@forEach
            }

            val messageId = message.messageId
            // Only the UNREAD strategy triggers the pending-placement check. Because hasPlacement
            // is compared to true, a null result counts as no pending placement.
            val overrideStrategy = placement.properties?.overrideStrategy
            // An unread placement that is still pending must not be overridden
            if (overrideStrategy == OverrideStrategyType.UNREAD.name && placementDao.hasPlacement(messageId) == true) {
                ZencastUtils.trackNotificationPostFailure(
                    analyticsContract,
                    PlacementScope.INBOX,
                    "override_failed",
                    message
                )
                return@forEach
            }
            // Restored messages are stored as already seen
            val isSeen = fetchSource == ZencastDataSource.BULLHORN_RESTORE
            getInboxPlacementData(
                placement = placement,
                message = message,
                isSeen = isSeen
            )?.let { placementData ->
                placements.add(placementData)
                messageIds.add(message.messageId)
            }
        }
        placementDao.deleteMessagesAndPlacements(
            msgIdList = messageIds,
            placementsList = placements
        )
    }

    suspend fun getInboxPlacementData(
        placement: Placement,
        message: ZencastMessage,
        isSeen: Boolean
    ): InboxPlacement? {
        var placementData: InboxPlacement? = null
        val messageExpiry = message.expiresAt
        val placementExpiry = placement.expiresAt
        // The earlier of the two expiries wins: a placement expiry of 500 and a message expiry of
        // 800 give 500. With no placement expiry, the message expiry is used. The same value is
        // stored as retryTill.
        val expiryAt = when {
            placementExpiry != null -> min(placementExpiry, messageExpiry)
            else -> messageExpiry
        }
        val deferTill = Deferment.deferredTill(
            placement.deferment,
            expiryAt,
            message.sentAt
        )

        // PlacementScope.valueOf throws if the scope string names no enum constant. deliver only
        // passes placements whose scope equals INBOX.name.
        val templateSupport = constraintEvaluationHelper.resolveSupportType(
            scope = PlacementScope.valueOf(placement.scope),
            primaryTemplate = placement.template,
            fallbackTemplate = placement.fallbackTemplate,
            constraints = placement.constraint,
            fallbackStrategy = FallbackStrategy.fromValue(placement.fallbackStrategy)
        )
        ZencastUtils.runSafely(analyticsContract) {
            // With PRIMARY support, the constraint and fallback template are stored as null. Any
            // other support type stores both as JSON.
            placementData = InboxPlacement(
                placementId = Q.d(placement, message.messageId),
                messageId = message.messageId,
                scope = placement.scope,
                template = gson.toJson(placement.template),
                constraint = if (templateSupport == TemplateSupportType.PRIMARY) null
                else gson.toJson(placement.constraint),
                fallbackTemplate = if (templateSupport == TemplateSupportType.PRIMARY) {
                    null
                } else {
                    gson.toJson(placement.fallbackTemplate)
                },
                templateSupportType = templateSupport.value,
                fallbackStrategy = placement.fallbackStrategy,
                deferredTill = deferTill,
                retryTill = expiryAt,
                seen = isSeen
            )
        }
        // This stays null unless the block assigned it. In that case deliver leaves the message
        // out of both lists.
        return placementData
    }
}
