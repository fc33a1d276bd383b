package com.valdano.crm.core.datasource.bullhorn

import android.content.Context
import com.google.gson.Gson
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.appandroid.bullhorn.api.imp.BullhornSyncPollingApiImp
import com.valdano.bullhorn.api.contract.MessageCallback
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType
import com.valdano.crm.core.api.ZencastMessageHandler
import com.valdano.crm.core.datasource.config.Preference_CrmNotification
import com.valdano.crm.core.injection.CoreComponent
import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.processor.ZencastDataSource
import com.valdano.kotlin.extension.lock.SingletonHolder
import dagger.Lazy

class BullhornSyncDataSource {

    // Set by the core component's injector.
    lateinit var analytics: AnalyticsTracker
    lateinit var syncApi: Lazy<MessageCallback>
    lateinit var pollingApi: Lazy<BullhornSyncPollingApiImp>
    lateinit var processor: ZencastMessageHandler
    lateinit var gson: Gson
    lateinit var preferences: Preference_CrmNotification

    /**
     * One Bullhorn sync of the CRM's messages: each downloaded message's payload (a message's JSON) goes to the
     * pipeline as BULLHORN_SYNC. Messages of the first sync are stored only; those of later syncs reach the drawer.
     */
    suspend fun sync() {
        val messages = syncApi.get().sync(SubsystemType.ZENCAST) ?: return
        if (messages.isNotEmpty()) {
            processor.handleMessages(messages.map { gson.fromJson(it.payload, ZencastMessage::class.java) }, ZencastDataSource.BULLHORN_SYNC)
        }
        preferences.putIsFirstBullhornSyncComplete(true)
    }

    /**
     * The creator receives the Context that is used to reach the core component.
     */
    class SyncManagerHolder(creator: (Context) -> BullhornSyncDataSource) :
        SingletonHolder<BullhornSyncDataSource, Context>(creator)

    companion object {
        val holder = SyncManagerHolder { ctx ->
            BullhornSyncDataSource().also {
                // The new instance goes through the injector before the holder hands it out;
                // reading the lateinit analytics on an uninjected instance throws.
                CoreComponent.Initializer.getInstance(ctx).injectBullhornSource(it)
                // Polling starts with the CRM core (CRMInitializer builds it); each poll syncs.
                it.pollingApi.get().startPolling(it::sync)
            }
        }
    }
}
