/*
 * Persists synced messages, their data-store rows and the topic sync pointers within one Room
 * transaction. saveAll is the entry point. It calls the REPLACE insert declared here and the one
 * inherited from InsertDao, then runs one pointer update per topic, so a failure at any step rolls
 * back the whole batch.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valdano.appandroid.bullhorn.datasource.database.entities.MessageDataStoreEntity
import com.valdano.appandroid.bullhorn.datasource.network.processor.TopicUpdateForMessage
import com.valdano.bullhorn.api.datasource.database.entities.MessageEntity

@Dao
abstract class MessageDao : InsertDao<MessageEntity>() {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDataStores(items : ArrayList<MessageDataStoreEntity>)

    @Transaction
    open fun saveAll(messages: ArrayList<MessageEntity>, topicUpdateFM: ArrayList<TopicUpdateForMessage>,
                dataStores: ArrayList<MessageDataStoreEntity>) {
        if (dataStores.isNotEmpty())
            insertDataStores(dataStores)
        if (messages.isNotEmpty())
            insert(messages)
        // An update whose topicId matches no topic row changes nothing and raises no error.
        topicUpdateFM.forEach { updateTopicPointers(it.topicId, it.oldestPointer, it.latestPointer, it.lastSyncTime, it.isRestoreSyncCompleted) }
    }

    @Query("UPDATE topic set oldestPointer = :oldestPointer, latestPointer = :latestPointer, lastMessageSyncTime = :lastSyncTime, isRestoreSyncCompleted = :restoreSyncCompleted where topicId = :topicId")
    abstract fun updateTopicPointers(topicId: String, oldestPointer: String?, latestPointer: String?, lastSyncTime: Long, restoreSyncCompleted: Byte)
}
