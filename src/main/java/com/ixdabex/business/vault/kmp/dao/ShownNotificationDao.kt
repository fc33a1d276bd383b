/*
 * Room DAO for shown notifications: it looks up rows by id, inserts with replace on an id
 * conflict, and prunes rows older than a timestamp.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixdabex.business.vault.kmp.entity.ShownNotificationEntity

@Dao
interface ShownNotificationDao {

    @Query("SELECT * FROM shown_notifications WHERE id IN (:ids)")
    suspend fun findByIds(ids: List<String>): List<ShownNotificationEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(notifications: List<ShownNotificationEntity>)

    /**
     * The comparison is strict less-than, so a row created exactly at the cutoff is kept.
     */
    @Query("DELETE FROM shown_notifications WHERE created_at < :cutoffTimestamp")
    suspend fun deleteOlderThan(cutoffTimestamp: Long)
}
