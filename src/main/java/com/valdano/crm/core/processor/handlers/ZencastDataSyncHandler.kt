/*
 * Offers each message's sync sections to the silent push consumer. For each section the consumer
 * does not take, it calls the delivery listener's getStatus, and it returns the batch unchanged.
 */
package com.valdano.crm.core.processor.handlers

import android.content.Context
import com.google.gson.Gson
import com.valdano.crm.contract.DrawerNotifier
import com.valdano.crm.core.datasource.silentsync.ZencastSilentPnConsumer
import com.valdano.crm.core.model.SyncData
import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.processor.ZencastDataSource
import com.valdano.crm.core.processor.handlers.contract.ZencastDataHandler

class ZencastDataSyncHandler constructor(
    private val context: Context,
    gson: Gson,
    private val zencastSilentPnConsumer: ZencastSilentPnConsumer,
    private val pnDeliveryListener: DrawerNotifier) : ZencastDataHandler() {

    private val syncDataSet = HashSet<SyncData>()

    override suspend fun processData(
        zencastMessages: List<ZencastMessage>,
        zencastDataSource: ZencastDataSource
    ): List<ZencastMessage> {

        syncDataSet.clear()
        for (zencastMessage in zencastMessages) {
            // A message with null syncSections skips to the next message, because this continue
            // belongs to the outer loop.
            for (syncData in zencastMessage.messageData.syncSections ?: continue) {

                // Sections with an empty type are skipped without reaching the consumer.
                if (syncData.type.isEmpty())
                    continue

                // Sync data the silent PN consumer did not take is reported to the listener
                if (!zencastSilentPnConsumer.consumeSync(context, syncData))
                    pnDeliveryListener.getStatus()
            }
        }

        // Returned as given; this stage never removes messages.
        return zencastMessages
    }

}
