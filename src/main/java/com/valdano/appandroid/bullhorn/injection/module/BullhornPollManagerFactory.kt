/*
 * Builds a new poll manager on each get call from a topic repository taken from its provider, plus
 * the config store, Gson and context reached through the shared singleton module.
 */
package com.valdano.appandroid.bullhorn.injection.module

import android.content.Context
import com.valdano.appandroid.bullhorn.datasource.sync.poll.BullhornPollManager
import com.valdano.appandroid.bullhorn.repository.TopicRepository
import javax.inject.Provider

internal class BullhornPollManagerFactory(
    private val module: ContextHolder,
    private val topicRepositoryProvider: Provider<TopicRepository>,
): Provider<BullhornPollManager> {
    override fun get(): BullhornPollManager {
        val readingEndPointSynchronized = topicRepositoryProvider.get()
        // Both getInstance calls return the same module once it exists; the manager gets the
        // holder's context as given, while config and Gson come from the module.
        return BullhornPollManager(
            coreConfig = BullhornSingletonModule.getInstance(module.context).getCoreConfig(),
            repository = readingEndPointSynchronized,
            context = module.context,
            gson = BullhornSingletonModule.getInstance(module.context).getGson()
        )
    }

}
