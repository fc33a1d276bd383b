package com.valdano.crm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valdano.crm.db.entity.CRMKillswitch
import com.valdano.crm.db.model.CampaignIdTimestampData

@Dao
abstract class SyncQueueDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAndReturnIds(list: List<@JvmWildcard CRMKillswitch>): List<Long>

    /**
     * The campaign id and update time of every kill switch, or an empty list when there is none.
     */
    @Query("Select campaign_id, last_updated from crm_killswitch")
    abstract fun getAll(): ArrayList<CampaignIdTimestampData>

    @Query("Delete from crm_killswitch WHERE 1")
    abstract fun clearAll()
}
