/*
 * Turns an incoming batch into stored CRM rows and returns the messages that were stored. It first
 * reads every stored message id with its sent_at. It then drops expired or constraint-failing
 * messages, converts the rest to CRMMessage rows and dedupes them by id within the batch. A row
 * whose id is already stored survives only if it is newer and allows override. Survivors are
 * inserted, and their source messages are returned in first-seen order.
 */
package com.valdano.crm.core.processor.handlers

import android.content.Context
import com.google.gson.Gson
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.contract.NetworkApi
import com.valdano.crm.core.ZencastUtils
import com.valdano.crm.core.model.MessageProperties
import com.valdano.crm.core.model.MessageSource
import com.valdano.crm.core.model.UnknownMessageDestination
import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.processor.ZencastDataSource
import com.valdano.crm.core.processor.handlers.contract.ZencastDataHandler
import com.valdano.crm.core.serialize.db.MessageDestinationConverter
import com.valdano.crm.core.serialize.db.MessageMetaConverter
import com.valdano.crm.core.serialize.db.MessagePropertiesConverter
import com.valdano.crm.core.serialize.db.MessageSourceConverter
import com.valdano.crm.core.utility.CrmLogger
import com.valdano.crm.db.dao.MessageDao
import com.valdano.crm.db.entity.CRMMessage
import com.valdano.crm.db.model.MessageMeta

class ZencastDataDBHandler constructor(
    private val context: Context,
    private val gson: Gson,
    private val cmrMsgDao: MessageDao,
    private val msgSourceConverter: MessageSourceConverter,
    private val msgDestinationConverter: MessageDestinationConverter,
    private val msgPropertiesConverter: MessagePropertiesConverter,
    private val msgMetaConverter: MessageMetaConverter,
    private val crmNetworkContract: NetworkApi,
    private val analyticsContract: AnalyticsTracker
) : ZencastDataHandler() {

    override suspend fun processData(
        zencastMessages: List<ZencastMessage>,
        zencastDataSource: ZencastDataSource
    ): List<ZencastMessage> {
        // Both maps are keyed by messageId and updated together, so the returned messages match
        // the inserted rows; LinkedHashMap keeps the first-insert position even when a later
        // duplicate replaces the value.
        val crmDb = LinkedHashMap<String, CRMMessage>()
        val msgMap = LinkedHashMap<String, ZencastMessage>()

        // Built from a single read of the DAO before the loop; if the DAO returns the same id
        // twice, the later sent_at wins.
        val existingDBMsgIdSentAtMap: HashMap<String, Long> = HashMap<String, Long>()
        for (dbMsg in cmrMsgDao.getAll()) {
            existingDBMsgIdSentAtMap[dbMsg.message_id] = dbMsg.sent_at
        }

        for (msg in zencastMessages) {

            // A message that expires exactly at the current timestamp is kept; only a strictly
            // earlier expiresAt is dropped and reported.
            if (msg.expiresAt < crmNetworkContract.getTimestamp()) {
                CrmLogger.instance.logDebug("ignoring this messageId ${msg.messageId} Already expired")
                ZencastUtils.trackNotificationPostFailure(analyticsContract, reason = "already_expired", message = msg)
                continue
            }

            // A null constraint means the message applies everywhere; a constraint that does not
            // match the context drops the message.
            if (msg.messageData.messageConstraint != null && !msg.messageData.messageConstraint.matches(context)) {
                CrmLogger.instance.logDebug("ignoring this messageId ${msg.messageId} Message constraints failed")
                ZencastUtils.trackNotificationPostFailure(analyticsContract, reason = "msg_constraints_failed", message = msg)
                continue
            }

            ZencastUtils.runSafely(analyticsContract) {

                val crmMsg = CRMMessage(
                    messageId = msg.messageId,
                    groupingKey = msg.groupingKey,
                    source = msg.source?.let {
                        // A null source, destination or properties value is stored as the JSON of
                        // a default object instead of as null.
                        msgSourceConverter.gson.toJson(it)
                    } ?: msgSourceConverter.gson.toJson(MessageSource("Unknown")),
                    destination = msg.destination?.let {
                        msgDestinationConverter.gson.toJson(it)
                    } ?: msgDestinationConverter.gson.toJson(UnknownMessageDestination()),
                    properties = msg.messageProperties?.let {
                        msgPropertiesConverter.gson.toJson(it)
                    } ?: msgPropertiesConverter.gson.toJson(MessageProperties()),
                    campaignId = msg.messageData.campaignId,
                    meta = msgMetaConverter.gson.toJson(
                        MessageMeta(
                            communicationIntentType = msg.messageData.communicationIntentType,
                            utm_campaign = msg.messageData.utmCampaign,
                            utm_medium = msg.messageData.utmMedium,
                            customParams = gson.toJson(msg.customParams),
                            utm_source = msg.messageData.utmSource,
                            category = msg.messageData.category,
                            deliveryChannel = if (zencastDataSource == ZencastDataSource.BULLHORN_SYNC || zencastDataSource == ZencastDataSource.BULLHORN_RESTORE) "BULLHORN" else zencastDataSource.name
                        )
                    ),
                    tenant = when (zencastDataSource) {
                        // tenant is set only for LOCAL messages, from the source value.
                        ZencastDataSource.LOCAL -> msg.source?.value
                        else -> null
                    },
                    sentAt = msg.sentAt,
                    expiresAt = msg.expiresAt
                )

                // For duplicates within the batch, the first message for an id is kept, and a
                // later one replaces it only if its sentAt is strictly greater and its own
                // properties set override to true. Example: id A at sentAt 10, then A at 20 with
                // override true, keeps the second; with override false, or with sentAt 10 again,
                // the first stays.
                val existingCRMMsg = crmDb[crmMsg.messageId]
                /*
                    Insert only if it is not existing, or model supports override
                    */
                if (existingCRMMsg == null
                    || (msg.sentAt > existingCRMMsg.sentAt && msg.messageProperties?.override == true)
                ) {
                    crmDb[crmMsg.messageId] = crmMsg
                    msgMap[crmMsg.messageId] = msg
                }

            }
        }

        /*
            Removing the crmDb msgId if it exist in db and no override is true
         */
        for (dbMsg in existingDBMsgIdSentAtMap.entries) {
            // Ids that are not already stored pass untouched. For a stored id, the candidate
            // survives only if its sentAt beats the stored sent_at and its serialized properties
            // parse to override true. Stored 10 with incoming 20 and override true is inserted;
            // incoming 10, or override null, is dropped from both maps.
            val existingCRMMessage = crmDb[dbMsg.key]
            existingCRMMessage ?: continue
            if (existingCRMMessage.sentAt <= dbMsg.value ||
                    gson.fromJson(existingCRMMessage.properties, MessageProperties::class.java).override != true) {
                CrmLogger.instance.logDebug("Not overriding with this message ${dbMsg.key}")
                crmDb.remove(dbMsg.key)
                msgMap.remove(dbMsg.key)
            }
        }

        for (crmMessage in crmDb.valuesToList()) {
            cmrMsgDao.insertMessage(message = crmMessage)
        }

        // The returned list holds only the messages whose rows were passed to insertMessage, in
        // the same order.
        return msgMap.valuesToList()
    }

    /**
     * Copies the map's values into a new list in insertion order.
     */
    private fun <T> LinkedHashMap<String, T>.valuesToList(): ArrayList<T> {
        val arrayList = ArrayList<T>()
        for ((_, value) in this) {
            arrayList.add(value)
        }
        return arrayList
    }

}
