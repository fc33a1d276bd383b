package com.valdano.crm.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.work.i

@Dao
abstract class SyncQueueDao : i() {

    /**
     * Returns every row of sync_work_queue, or an empty list when the table has none.
     */
    @Query("SELECT * FROM sync_work_queue")
    abstract fun getAll(): ArrayList<SyncRemoteWorkImpl>

    @Query("DELETE FROM sync_work_queue")
    abstract fun clearAll()
}
