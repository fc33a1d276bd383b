package com.ixdabex.business.vault.kmp.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixdabex.business.vault.kmp.entity.AnalyticsEventEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AnalyticsEventDao {
    /**
     * Room re-emits this count whenever analyticsEvent changes.
     */
    @Query("SELECT COUNT(*) FROM analyticsEvent WHERE isProcessing = 0")
    fun observeEvents(): Flow<Int>


    /**
     * Oldest first; count caps the batch, and in SQLite a negative count removes the cap.
     */
    @Query("SELECT * FROM analyticsEvent WHERE isProcessing = 0 ORDER BY timeStamp ASC LIMIT :count")
    suspend fun fetchUnProcessedEvents(count: Int, timeStamp: Long): List<AnalyticsEventEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(analyticsEvent: AnalyticsEventEntity)


    // Reads a batch of unprocessed events and marks them as processing in the same transaction.
    @Transaction
    suspend fun getUnProcessedEvents(count: Int, timeStamp: Long): List<AnalyticsEventEntity> {
        val unProcessedList: List<AnalyticsEventEntity> = fetchUnProcessedEvents(count, timeStamp)
        // With no pending events, markAsProcessing still runs with an empty id list.
        val ids: List<Long> = unProcessedList.map { it.id }
        val idsArray = ArrayList(ids)
        markAsProcessing(idsArray)
        return unProcessedList
    }


    @Query("UPDATE analyticsEvent SET isProcessing = 1 WHERE id IN (:ids)")
    suspend fun markAsProcessing(ids: ArrayList<Long>)


    /**
     * Returns events to the pending set so a later fetch picks them up again.
     */
    @Query("UPDATE analyticsEvent SET isProcessing = 0 WHERE id IN (:ids)")
    suspend fun resetProcessing(ids: ArrayList<Long>)

    @Query("DELETE FROM analyticsEvent WHERE id IN (:ids)")
    suspend fun deleteEventsByIds(ids: ArrayList<Long>)

    /**
     * Removes every event older than processBefore, whether or not isProcessing is set.
     */
    @Query("DELETE FROM analyticsEvent WHERE timeStamp < :processBefore")
    suspend fun deleteProcessedBefore(processBefore: Long)

}
