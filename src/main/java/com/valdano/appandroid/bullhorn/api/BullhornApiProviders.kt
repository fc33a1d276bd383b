/*
 * Holds seven lateinit dagger Lazy handles, each assigned from outside. Three accessor functions
 * hand out contract instances by calling get() on the matching handle only when the accessor is
 * called.
 */
package com.valdano.appandroid.bullhorn.api

import com.valdano.appandroid.bullhorn.api.imp.BullhornSyncPollingApiImp
import com.valdano.appandroid.bullhorn.communicator.publisher.BullhornChangePublisher
import androidx.compose.ui.graphics.G1
import com.valdano.bullhorn.api.contract.ErrorCallback
import com.valdano.bullhorn.api.contract.MessageCallback
import com.valdano.bullhorn.api.contract.SyncCallback
import com.valdano.bullhorn.api.contract.TopicCallback
import dagger.Lazy

class BullhornApiProviders {

    lateinit var messageProviderApiContract: Lazy<TopicCallback>

    lateinit var topicApiContract: Lazy<ErrorCallback>

    lateinit var bullhornSyncApiContract: Lazy<MessageCallback>

    lateinit var changePublisherProvider: Lazy<BullhornChangePublisher>

    lateinit var syncPollingProvider: Lazy<BullhornSyncPollingApiImp>

    lateinit var noOpContractProvider: Lazy<SyncCallback>

    lateinit var graphicsProvider: Lazy<G1>

    /**
     * Calling an accessor before its property is assigned throws
     * UninitializedPropertyAccessException. Once it is assigned, dagger's Lazy builds the instance
     * on the first get() and returns that same instance afterwards.
     */
    fun bullhornSyncApi(): MessageCallback {
        return bullhornSyncApiContract.get()
    }

    fun messageProviderApi(): TopicCallback {
        return messageProviderApiContract.get()
    }

    fun topicApi(): ErrorCallback {
        return topicApiContract.get()
    }

}
