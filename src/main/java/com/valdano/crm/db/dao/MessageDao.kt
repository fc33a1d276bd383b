package com.valdano.crm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valdano.crm.db.entity.CRMMessage
import com.valdano.crm.db.model.MessageIdSentAtData

@Dao
abstract class MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMessage(message: CRMMessage): Long

    /**
     * The id and sent time of every stored message; empty when crm_message has no rows.
     */
    @Query("Select message_id, sent_at from crm_message")
    abstract fun getAll(): ArrayList<MessageIdSentAtData>

    /**
     * Ids of the messages of one campaign, or an empty list when none match.
     */
    @Query("Select message_id from crm_message WHERE campaign_id = :campaignId")
    abstract fun getPlacementsFor(campaignId: String): ArrayList<String>

    @Query("DELETE FROM crm_message")
    abstract fun clearAll()
}
