/*
 * Assembles the topic sync provider on each get call: a sync manager wrapping a topic sync
 * manager, a topic provider, the subscriber callback and the analytics tracker. The repository,
 * tracker and subscriber come from providers; context, config store and Gson come from the shared
 * singleton module.
 */
package com.valdano.appandroid.bullhorn.injection.module

import android.content.Context
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.appandroid.bullhorn.api.imp.BullhornSyncProviderImp
import com.valdano.appandroid.bullhorn.api.imp.TopicProviderImp
import com.valdano.appandroid.bullhorn.datasource.sync.syncManager.BullhornSyncManager
import com.valdano.appandroid.bullhorn.datasource.sync.syncManager.BullhornTopicSyncManager
import com.valdano.appandroid.bullhorn.repository.TopicRepository
import com.valdano.bullhorn.api.contract.SyncCallback
import javax.inject.Provider

internal  class TopicApiFactory(
    private val module : ContextHolder,
    private val topicRepositoryProvider : Provider<TopicRepository>,
    private val analyticsManagerProvider : Provider<AnalyticsTracker>,
    private val bullhornSubscriberProvider : Provider<SyncCallback>
) : Provider<BullhornSyncProviderImp> {
    override fun get(): BullhornSyncProviderImp {
        // One repository instance is passed to both the sync manager and TopicProviderImp, so they
        // work on the same object.
        val topicRepository = topicRepositoryProvider.get()
        val analyticsManager = analyticsManagerProvider.get()
        val bullhornSubscriber = bullhornSubscriberProvider.get()
        val context = module.context
        // The module's context is the application context it was first created with, which may
        // differ from the holder's context.
        val singletonModule = BullhornSingletonModule.getInstance(context)
        val coreConfig = singletonModule.getCoreConfig()
        // getCoreConfig is called three times in this construction; each call reads the store from
        // BullhornConfigProvider for the module's context.
        return BullhornSyncProviderImp(
            syncManager = BullhornSyncManager(
                context = singletonModule.context,
                coreConfig = coreConfig,
                repository = topicRepository,
                manager = BullhornTopicSyncManager(
                    context = singletonModule.context,
                    coreConfig = singletonModule.getCoreConfig()
                ),
                gson = singletonModule.getGson()
            ),
            coreConfig = BullhornSingletonModule.getInstance(context).getCoreConfig(),
            topicProvider = TopicProviderImp(topicRepository),
            bullhornContract = bullhornSubscriber,
            analyticsTracker = analyticsManager
        )
    }
}
