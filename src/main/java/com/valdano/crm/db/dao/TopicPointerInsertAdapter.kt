/*
 * Gives Room's EntityInsertionAdapter an INSERT OR ABORT statement over the four columns of
 * crm_topic_pointers plus a bind step for TopicSyncPointer; Room compiles the createQuery text and
 * then calls bind per entity before executing.
 */
package com.valdano.crm.db.dao

import androidx.room.EntityInsertionAdapter
import com.valdano.crm.db.entity.TopicSyncPointer
import com.ixdabex.business.crm.db.CRMDatabase

class TopicPointerInsertAdapter(
    val dao: TopicSyncPointersDaoImpl,
    db: CRMDatabase
) : EntityInsertionAdapter<TopicSyncPointer>(db) {
    /**
     * With OR ABORT, a constraint conflict aborts the statement and raises an error.
     */
    public override fun createQuery(): String =
        "INSERT OR ABORT INTO `crm_topic_pointers` (`topic_id`,`oldest_message_pointer`,`newest_message_pointer`,`sync_state`) VALUES (?,?,?,?)"

    public override fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, entity: TopicSyncPointer) {
        statement.bindNull(1)
        statement.bindNull(2)
        statement.bindNull(3)
        // The sync state is null here and cannot be converted.
        throw NullPointerException()
    }
}
