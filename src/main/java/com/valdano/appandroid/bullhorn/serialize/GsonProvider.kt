/*
 * Builds a Gson with custom type adapters for six message, subscription, sync and system model
 * types, and publishes it through a companion property. The companion extends
 * SingletonHolderWithoutArgs with the GsonProvider constructor, and the init block assigns the
 * static gson field. As a result, gson stays uninitialized until a GsonProvider is constructed,
 * and reading it first throws UninitializedPropertyAccessException.
 */
package com.valdano.appandroid.bullhorn.serialize

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valdano.appandroid.bullhorn.datasource.network.adapter.MessageStorageAddressAdapter
import com.valdano.appandroid.bullhorn.datasource.network.adapter.SubscriptionChangeAdapter
import com.valdano.appandroid.bullhorn.datasource.network.adapter.SubsystemSpecificIdAdapter
import com.valdano.appandroid.bullhorn.datasource.network.adapter.SyncPointerAdapter
import com.valdano.appandroid.bullhorn.datasource.network.adapter.SystemUpdateMessageAdapter
import com.valdano.appandroid.bullhorn.datasource.network.model.message.messageStorage.MessageStorageAddress
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.SyncPointer
import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.SubscriptionChange
import com.valdano.appandroid.bullhorn.datasource.network.model.system.SystemUpdateMessage
import com.valdano.bullhorn.api.datasource.network.adapter.MessageOperationAdapter
import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation
import com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId.SubsystemSpecificId
import com.valdano.kotlin.extension.lock.SingletonHolderWithoutArgs

class GsonProvider() {

    companion object : SingletonHolderWithoutArgs<GsonProvider>(::GsonProvider) {

        /**
         * Set by every GsonProvider init, so constructing another provider replaces this instance.
         */
        lateinit var gson : Gson
    }

    init {
        // Each registration binds an adapter to the exact class given and not to its subclasses,
        // since registerTypeAdapter matches the declared type.
        val gsonBuilder = GsonBuilder().apply {
            registerTypeAdapter(MessageOperation::class.java, MessageOperationAdapter())
            registerTypeAdapter(MessageStorageAddress::class.java, MessageStorageAddressAdapter())
            registerTypeAdapter(SubscriptionChange::class.java, SubscriptionChangeAdapter())
            registerTypeAdapter(SubsystemSpecificId::class.java, SubsystemSpecificIdAdapter())
            registerTypeAdapter(SyncPointer::class.java, SyncPointerAdapter())
            registerTypeAdapter(SystemUpdateMessage::class.java, SystemUpdateMessageAdapter())
        }
        gson = gsonBuilder.create()
    }
}
