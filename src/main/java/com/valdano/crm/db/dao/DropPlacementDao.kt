package com.valdano.crm.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.work.i
import com.valdano.crm.db.entity.DropPlacement

@Dao
abstract class DropPlacementDao : i() {
    /**
     * The query yields true when at least one drop_placement row has this message id, and false
     * when none does.
     */
    @Suppress("FunctionName")
    @Query("SELECT COUNT(*)>0 FROM drop_placement WHERE message_id=:messageId")
    abstract fun hasPlacement(messageId: String): Boolean?

    @Transaction
    open fun deleteMessages(msgList: List<String>) {
        // Every delete runs in one transaction, so a failure part way rolls back the earlier ones.
        // An empty list deletes nothing.
        for (msg in msgList)
            deleteMessage(msg)
    }

    /**
     * The deletes run first, in the same transaction. An empty placementsList skips the call to c.
     */
    @Transaction
    open fun deleteMessagesAndPlacements(
        msgIdList: List<String>,
        placementsList: List<DropPlacement>
    ) {
        deleteMessages(msgIdList)
        if (placementsList.isNotEmpty()) c(placementsList)
    }

    @Query("DELETE FROM drop_placement WHERE message_id=:messageId")
    abstract fun deleteMessage(messageId: String)

    @Query("DELETE FROM drop_placement")
    abstract fun clearAll()

}
