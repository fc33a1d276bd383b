/*
 * Keeps one javax.inject Provider per binding as lateinit fields; consumers call get() on a field
 * to obtain the instance. Reading a field before it is assigned throws
 * UninitializedPropertyAccessException, and whether get() returns a shared instance depends on how
 * the provider was built.
 */
package com.valdano.appandroid.bullhorn.injection.component

import androidx.compose.ui.graphics.G1
import com.google.android.datatransport.runtime.backends.k
import com.google.gson.Gson
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.appandroid.bullhorn.api.imp.BullhornSyncPollingApiImp
import com.valdano.appandroid.bullhorn.communicator.publisher.BullhornChangePublisher
import com.valdano.appandroid.bullhorn.datasource.sync.poll.BullhornPollManager
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageDispatcherContract
import com.valdano.appandroid.bullhorn.messageCourier.contract.SubSystemRegistrationContract
import com.valdano.appandroid.bullhorn.repository.MessageRepository
import com.valdano.appandroid.bullhorn.repository.TopicRepository
import com.valdano.bullhorn.api.contract.ErrorCallback
import com.valdano.bullhorn.api.contract.MessageCallback
import com.valdano.bullhorn.api.contract.SyncCallback
import com.valdano.bullhorn.api.contract.TopicCallback
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import javax.inject.Provider

/**
 * The Bullhorn object graph, one provider per binding; BullhornComponentFactory fills every field.
 */
internal class BullhornComponent {
    lateinit var gsonProvider: Provider<Gson>
    lateinit var coreConfigProvider: Provider<BullhornConfigStore>
    lateinit var messageRepositoryProvider: Provider<MessageRepository>
    lateinit var topicRepositoryProvider: Provider<TopicRepository>
    lateinit var changePublisherProvider: Provider<BullhornChangePublisher>
    /**
     * Yields an AnalyticsTracker despite the contract in its name.
     */
    lateinit var analyticsManagerContractProvider: Provider<AnalyticsTracker>
    lateinit var messageCourierServiceProvider: Provider<G1>
    lateinit var messageDispatcherProvider: Provider<MessageDispatcherContract>
    lateinit var subSystemRegistrationProvider: Provider<SubSystemRegistrationContract>
    lateinit var dispatcherRegistrationProvider: Provider<k>
    /**
     * Yields a SyncCallback, the type that polling consumers receive.
     */
    lateinit var pollDependencyProvider: Provider<SyncCallback>
    lateinit var pollManagerProvider: Provider<BullhornPollManager>
    lateinit var messageCallbackProvider: Provider<MessageCallback>
    lateinit var syncPollingApiProvider: Provider<BullhornSyncPollingApiImp>
    /**
     * Yields the TopicCallback.
     */
    lateinit var messageTopicProvider: Provider<TopicCallback>
    /**
     * Yields an ErrorCallback rather than a topic type; callers should go by the declared type,
     * not the field name.
     */
    lateinit var topicConsumerProvider: Provider<ErrorCallback>
}
