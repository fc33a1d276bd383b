/*
 * Keeps one process-wide module that hands out the database, config store, Gson and a lazily
 * created message dispatcher. Instance and dispatcher live in the companion object and are both
 * created under the same Mutex, so every factory that calls getInstance shares them.
 */
package com.valdano.appandroid.bullhorn.injection.module

import android.content.Context
import com.google.gson.Gson
import com.valdano.appandroid.bullhorn.datasource.database.BullhornDatabase
import com.valdano.appandroid.bullhorn.messageCourier.dispatcher.MessageDispatcher
import com.valdano.appandroid.bullhorn.messageCourier.registration.SubSystemRegistrar
import com.valdano.appandroid.bullhorn.serialize.GsonProvider
import com.valdano.bullhorn.api.datasource.config.BullhornConfigProvider
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Its context is always an application context when created through getInstance.
 */
class BullhornSingletonModule(val context: Context) {

    fun getDatabase(): BullhornDatabase {
        return BullhornDatabase.getInstance(context.applicationContext)
    }

    fun getCoreConfig(): BullhornConfigStore {
        return BullhornConfigProvider.getInstance(context).store
    }

    /**
     * getInstance is called for its side effect only; the result of let is the static gson
     * property.
     */
    fun getGson(): Gson = GsonProvider.getInstance().let { GsonProvider.gson }

    /**
     * The first caller creates the dispatcher under the lock and later callers return the cached
     * one without locking; it is stored in the companion, so all instances share it.
     */
    suspend fun providerMessageDispatcher(): MessageDispatcher {
        return messageDispatcher ?: mutex.withLock {
            messageDispatcher ?: MessageDispatcher(
                context = context,
                subSystemRegistrationContract = SubSystemRegistrar,
                topicDao = getDatabase().getTopicDao()
            ).also { messageDispatcher = it }
        }
    }

    companion object {
        /**
         * Guards both the module and the dispatcher; Mutex is not reentrant, so neither locked
         * block may call the other.
         */
        private val mutex = Mutex()
        private var instance: BullhornSingletonModule? = null

        private var messageDispatcher : MessageDispatcher? = null

        /**
         * Blocks the calling thread via runBlocking; once an instance exists the context argument
         * is ignored.
         */
        fun getInstance(context: Context): BullhornSingletonModule {
            var moduleInstance: BullhornSingletonModule? = null

            // Double-checked locking: the lock is only taken while no instance exists yet.
            runBlocking {
                moduleInstance = instance ?: mutex.withLock {
                    instance ?: BullhornSingletonModule(context.applicationContext).also {
                        instance = it
                    }
                }
            }

            // Non-null here because runBlocking only returns after the block has assigned
            // moduleInstance.
            return moduleInstance!!
        }


    }
}
