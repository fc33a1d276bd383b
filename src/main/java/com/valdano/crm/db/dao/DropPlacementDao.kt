package com.valdano.crm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valdano.crm.db.entity.DropPlacement

@Dao
abstract class DropPlacementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAndReturnIds(list: List<@JvmWildcard DropPlacement>): List<Long>

    /**
     * The seen flag of the first drop_placement row with this message id, or null when there is none.
     */
    @Suppress("FunctionName")
    @Query("Select seen from drop_placement WHERE message_id = :messageId")
    abstract fun hasPlacement(messageId: String): Boolean?

    @Transaction
    open fun deleteMessages(msgList: List<String>) {
        // Every delete runs in one transaction, so a failure part way rolls back the earlier ones.
        // An empty list deletes nothing.
        for (msg in msgList)
            deleteMessage(msg)
    }

    /**
     * The deletes run first, in the same transaction. An empty placementsList skips the insert.
     */
    @Transaction
    open fun deleteMessagesAndPlacements(
        msgIdList: List<String>,
        placementsList: List<DropPlacement>
    ) {
        deleteMessages(msgIdList)
        if (placementsList.isNotEmpty()) insertAndReturnIds(placementsList)
    }

    @Query("DELETE FROM drop_placement WHERE message_id=:messageId")
    abstract fun deleteMessage(messageId: String)

    @Query("DELETE FROM drop_placement")
    abstract fun clearAll()

}
