package com.valdano.crm.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.work.i

@Dao
abstract class MessageDao : i() {
    /**
     * Reads every message inside one transaction. The list is empty when the messages table has no
     * rows.
     */
    @Transaction
    @Query("SELECT * FROM messages")
    abstract fun getAll(): ArrayList<MessageDto>

    /**
     * Returns rows from the placements table for one message, or an empty list when none match.
     */
    @Query("SELECT * FROM placements WHERE message_id=:messageId")
    abstract fun getPlacementsFor(messageId: String): ArrayList<PlacementDtoBase>

    @Query("DELETE FROM messages")
    abstract fun clearAll()
}
