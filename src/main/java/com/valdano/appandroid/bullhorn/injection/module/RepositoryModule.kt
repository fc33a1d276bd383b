/*
 * Each provide call takes the database and other inputs from
 * BullhornSingletonModule.getInstance(context) and constructs a new repository; nothing is cached
 * here, so every call yields a separate repository object.
 */
package com.valdano.appandroid.bullhorn.injection.module

import android.content.Context
import com.valdano.appandroid.bullhorn.repository.MessageRepository
import com.valdano.appandroid.bullhorn.repository.TopicRepository

/**
 * Builds the Bullhorn repositories over the shared Bullhorn database.
 */
class RepositoryModule(private val context: Context) {

    fun provideMessageRepository(): MessageRepository {
        val database = BullhornSingletonModule.getInstance(context).getDatabase()
        return MessageRepository(context, database.getMessageDao(), database.getMessageTopicViewDao())
    }

    fun provideTopicRepository(): TopicRepository {
        val module = BullhornSingletonModule.getInstance(context)
        // Unlike messages, topics also need the module's core config and Gson besides the topic
        // DAO.
        return TopicRepository(context, module.getCoreConfig(), module.getGson(), module.getDatabase().getTopicDao())
    }
}
