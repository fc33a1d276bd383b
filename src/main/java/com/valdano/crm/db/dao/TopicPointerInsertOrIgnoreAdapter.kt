package com.valdano.crm.db.dao

import androidx.room.f
import com.valdano.crm.db.entity.TopicSyncPointer
import com.ixdabex.business.crm.db.CRMDatabase

/**
 * Room insert adapter for crm_topic_pointers that uses SQLite's IGNORE conflict strategy.
 */
class TopicPointerInsertOrIgnoreAdapter(
    val dao: TopicSyncPointerDaoImpl,
    db: CRMDatabase
) : f<TopicSyncPointer>(db) {
    /**
     * A conflicting row is skipped without error and the existing row stays unchanged. Bind
     * indexes follow this column order.
     */
    public override fun c(): String =
        "INSERT OR IGNORE INTO `crm_topic_pointers` (`topic_id`,`oldest_message_pointer`,`newest_message_pointer`,`sync_state`) VALUES (?,?,?,?)"

    public override fun e(statement: androidx.sqlite.db.f, entity: TopicSyncPointer) {
        statement.u(1)
        statement.u(2)
        statement.u(3)
        // The sync state is null here and cannot be converted.
        throw NullPointerException()
    }
}
