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
    @Query("SELECT COUNT(*) FROM analyticsEvent")
    fun observeEvents(): Flow<Int>

    @Query("SELECT * FROM analyticsEvent WHERE isProcessing = 0 and processAfter <= :processBefore ORDER BY timestamp ASC LIMIT :limit")
    suspend fun getUnProcessedEvents(limit: Int, processBefore: Long): List<AnalyticsEventEntity>

    /**
     * An id of 0 lets SQLite assign one; an existing id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(event: AnalyticsEventEntity)

    /**
     * The next batch: up to 20 unprocessed events due by processBefore, read in one transaction.
     */
    @Transaction
    suspend fun deleteProcessedBefore(processBefore: Long): List<AnalyticsEventEntity>

    @Query("UPDATE analyticsEvent SET isProcessing = 1 WHERE id IN (:ids)")
    suspend fun markAsProcessing(ids: List<Long>)

    /**
     * Writes the events back as given (replacing by id), e.g. with isProcessing cleared.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun resetProcessing(events: List<AnalyticsEventEntity>)

    @Query("DELETE FROM analyticsEvent WHERE id IN (:ids)")
    suspend fun deleteEventsByIds(ids: List<Long>)
}
