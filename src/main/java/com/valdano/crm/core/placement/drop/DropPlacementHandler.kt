/*
 * Filters incoming messages down to their drop-scoped placements and hands the results to the DAO
 * in one call per delivery. deliver first checks shouldIgnore against the data source, then walks
 * each message. A message with no drop placement adds only its id. One whose override strategy is
 * UNREAD and that already has a stored placement is reported through analytics and left out. The
 * rest go through getDropPlacementData, which clips the expiry, computes the activation time,
 * picks the primary or fallback template through the resolver and serialises it with Gson into a
 * DropPlacement entity.
 */
package com.valdano.crm.core.placement.drop

import com.valdano.crm.core.model.deferment.Deferment
import com.valdano.crm.core.placement.PlacementHandler
import com.google.android.gms.measurement.internal.Q
import com.google.gson.Gson
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.core.TemplateSupportResolver
import com.valdano.crm.core.ZencastUtils
import com.valdano.crm.core.datasource.config.CRMConfigProvider
import com.valdano.crm.core.model.FallbackStrategy
import com.valdano.crm.core.model.OverrideStrategyType
import com.valdano.crm.core.model.Placement
import com.valdano.crm.core.model.PlacementScope
import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.model.template.TemplateSupportType
import com.valdano.crm.core.processor.ZencastDataSource
import com.valdano.crm.db.dao.DropPlacementDao
import com.valdano.crm.db.entity.DropPlacement

class DropPlacementHandler(
    configProvider: CRMConfigProvider,
    private val gson: Gson,
    private val dropPlacementDao: DropPlacementDao,
    private val constraintEvaluationHelper: TemplateSupportResolver,
    private val analyticsContract: AnalyticsTracker
) : PlacementHandler {
    /**
     * Read once at construction; shouldIgnore consults it on every BULLHORN_SYNC delivery.
     */
    private val crmNotificationPreference = configProvider.preferences
    override suspend fun deliver(
        zencastMessages: List<ZencastMessage>,
        zencastDataSource: ZencastDataSource
    ) {
        // When the source is ignored, nothing reaches the DAO, not even message ids.
        if (shouldIgnore(zencastDataSource)) return
        val dropPlacements = mutableListOf<DropPlacement>()
        val zencastMessageIds = mutableListOf<String>()
        zencastMessages.forEach { zencastMessage ->
            val dropPlacement =
                zencastMessage.messageData.placements?.firstOrNull { it.scope == PlacementScope.DROP.name }
            val messageId = zencastMessage.messageId

            if (dropPlacement == null) {
                // A message without a drop placement still has its id passed to the DAO, with no
                // entity built for it.
                zencastMessageIds.add(messageId)
                return@forEach
            }

            // If override strategy is set to UNREAD and there is a placement under this message id, then skip processing
            val overrideStrategyValue = dropPlacement.properties?.overrideStrategy
            val isOverrideStrategyUnreadAndHasPlacement =
                overrideStrategyValue == OverrideStrategyType.UNREAD.name && dropPlacementDao.hasPlacement(messageId) == true
            if (isOverrideStrategyUnreadAndHasPlacement) {
                //Track notification placement failure
                ZencastUtils.trackNotificationPostFailure(
                    analyticsContract,
                    PlacementScope.DROP,
                    "override_failed",
                    zencastMessage
                )

                return@forEach
            }

            val dropPlacementData = getDropPlacementData(
                dropPlacement, zencastMessage, zencastDataSource == ZencastDataSource.BULLHORN_RESTORE
            )

            // A null result means no usable template, so neither an entity nor the message id is
            // added to the batch.
            if (dropPlacementData != null) {
                dropPlacements.add(dropPlacementData)
                zencastMessageIds.add(messageId)
            }
        }

        // Runs once per delivery, even when both lists are empty.
        dropPlacementDao.deleteMessagesAndPlacements(zencastMessageIds, dropPlacements)
    }

    suspend fun getDropPlacementData(
        placement: Placement,
        zencastMessage: ZencastMessage,
        isSeen: Boolean
    ): DropPlacement? {
        var dbPlacement: DropPlacement? = null
        val expiresAt =
            placement.expiresAt?.let { minOf(it, zencastMessage.expiresAt) } ?: zencastMessage.expiresAt
        val activateAt = Deferment.deferredTill(
            placement.deferment,
            expiresAt,
            zencastMessage.sentAt
        )

        val placementScope = PlacementScope.valueOf(placement.scope)
        val primaryTemplate = placement.template
        val fallbackTemplate = placement.fallbackTemplate
        val fallbackStrategy = FallbackStrategy.fromValue(placement.fallbackStrategy)
        val selectedTemplateType = constraintEvaluationHelper.resolveSupportType(
            placementScope, primaryTemplate, fallbackTemplate, placement.constraint, fallbackStrategy
        )
        // Any support type other than PRIMARY or FALLBACK, or a null template for the chosen type,
        // returns null and builds no entity.
        val selectedTemplate = when (selectedTemplateType) {
            TemplateSupportType.PRIMARY -> placement.template
            TemplateSupportType.FALLBACK -> placement.fallbackTemplate
            else -> null
        } ?: return null

        // The entity is built inside a block handed to ZencastUtils together with the analytics tracker
        ZencastUtils.runSafely(analyticsContract) {
            dbPlacement = DropPlacement(
                placementId = Q.d(placement, zencastMessage.messageId),
                messageId = zencastMessage.messageId,
                scope = placement.scope,
                template = gson.toJson(selectedTemplate),
                deferredTill = activateAt,
                retryTill = expiresAt,
                seen = isSeen
            )
        }
        // Returns whatever the block assigned, or null if it assigned nothing.
        return dbPlacement
    }

    suspend fun shouldIgnore(zencastDataSource: ZencastDataSource): Boolean {
        return when (zencastDataSource) {
            ZencastDataSource.BULLHORN_RESTORE -> true
            // Sync deliveries are ignored until the first sync is recorded as complete; sources
            // other than restore and sync always pass through.
            ZencastDataSource.BULLHORN_SYNC -> !crmNotificationPreference.getIsFirstBullhornSyncComplete()
            else -> false
        }
    }
}
