/*
 * Reads topic rows and rewrites them, merging incoming topic data with what is already stored.
 * updateTopicSubscriptions runs in one transaction. It loads the stored rows for the incoming ids,
 * copies their sync pointers onto the incoming entities, and then writes every incoming entity
 * through the REPLACE insert from InsertDao.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.enums.SubscriptionChangeOperationType
import com.valdano.bullhorn.api.datasource.database.entities.TopicEntity
import com.valdano.bullhorn.api.datasource.database.entities.minimalProjection.TopicSubscriptionOperationEntity

@Dao
abstract class TopicDao : InsertDao<TopicEntity>() {

    /**
     * Ids with no stored row are absent from the result, and an empty list yields an empty result.
     */
    @Query("Select * From topic where topicId in (:ids)")
    abstract fun findTopicsByIds(ids: List<String>): ArrayList<TopicEntity>

    @Query("Select * From topic where subSystemType = :subSystemType")
    abstract fun findTopicsBySubsystem(subSystemType: String): ArrayList<TopicEntity>

    @Query("Select * From topic where topicId = :topicId")
    abstract fun getTopicRowId(topicId: String, topicSubscriptionStatus: String, data: String?): Int

    @Transaction
    open fun updateTopicSubscriptions(topicUpdates: HashMap<String, TopicEntity>, topicSubscriptionUpdates: ArrayList<TopicSubscriptionOperationEntity>) {
        if (topicUpdates.isNotEmpty()) {
            // Stored pointers are copied across first because the REPLACE insert overwrites the
            // whole row with the incoming entity's fields.
            val topicEntities = findTopicsByIds(topicUpdates.keys.toList())
            topicEntities.forEach { entity ->
                topicUpdates[entity.topicId].let {
                    it?.apply{
                        oldestPointer = entity.oldestPointer
                        latestPointer = entity.latestPointer
                        lastMessageSyncTime = entity.updateTimeStamp
                        // The stored subscription status is carried over only when it equals
                        // UNKNOWN's value; otherwise the incoming status is written.
                        if (SubscriptionChangeOperationType.UNKNOWN.value == entity.topicSubscriptionStatus) {
                            topicSubscriptionStatus = entity.topicSubscriptionStatus
                        }
                    }
                }
            }
            // Ids that have no stored row are inserted with their incoming values unchanged.
            insert(ArrayList<TopicEntity>().apply {
                topicUpdates.forEach { add(it.value) }
            })
        }
        if (topicSubscriptionUpdates.isNotEmpty()) {
            HashMap<String,Int>().apply {
                topicSubscriptionUpdates.forEach { topicSU ->
                    put(topicSU.topicId, getTopicRowId(topicSU.topicId, topicSU.topicSubscriptionStatus, topicSU.data))
                }
            }
        }
    }
}
