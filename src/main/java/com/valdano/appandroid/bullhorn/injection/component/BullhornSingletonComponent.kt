/*
 * Keeps one process-wide singleton component, built on first request with a topic sync manager
 * provider cached by DoubleCheck.
 */
package com.valdano.appandroid.bullhorn.injection.component

import android.content.Context
import com.valdano.appandroid.bullhorn.injection.module.BullhornSingletonModule
import com.valdano.appandroid.bullhorn.repository.TopicRepository
import com.valdano.appandroid.bullhorn.datasource.sync.syncManager.BullhornTopicSyncManager
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface BullhornSingletonComponent {

    fun inject(topicRepository: TopicRepository)

    companion object {
        @Volatile
        private var instance: BullhornSingletonComponent? = null
        private val mutex = Mutex()

        // runBlocking blocks the calling thread while the coroutine mutex is taken; once the
        // instance exists, the context of later calls is ignored.
        fun getInstance(context: Context): BullhornSingletonComponent = runBlocking {
            // Checked once without the lock and again while holding it
            this@Companion.instance ?: mutex.withLock {
                this@Companion.instance ?: run {
                    // Using the application context keeps the module from holding a shorter-lived
                    // context.
                    val module = BullhornSingletonModule(context.applicationContext)
                    TopicSyncInjector().apply {
                        topicSyncManager = DoubleCheck.provider(Provider { BullhornTopicSyncManager(module.context, module.getCoreConfig()) })
                    }.also { this@Companion.instance = it }
                }
            }
        }
    }
}
