/*
 * Writes one NotificationDrawerPlacement into notif_drawer_placement with INSERT OR REPLACE.
 * EntityInsertionAdapter takes the SQL from createQuery and fills the ten placeholders with bind
 * for each entity. If the row conflicts with a stored one, SQLite deletes the stored row and
 * inserts this one, so every column, posted_count included, takes the entity's values.
 */
package com.valdano.crm.db.dao

import com.valdano.crm.db.entity.NotificationDrawerPlacement
import com.ixdabex.business.crm.db.CRMDatabase

class PlacementReplaceInserter(
    val owner: NotificationDrawerPlacementDaoImpl,
    dataBase: CRMDatabase,
) : androidx.room.EntityInsertionAdapter<NotificationDrawerPlacement>(dataBase) {
    /**
     * The order of this column list fixes the parameter indices 1 to 10 used in bind.
     */
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `notif_drawer_placement` (`message_id`,`template`,`state`,`deferred_till`,`repeat_interval_millis`,`max_count`,`posted_count`,`expires_at`,`assert_render`,`placementProperties`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Nullable fields take the bindNull branch. Every index must stay in step with the column list in createQuery.
     */
    public override fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, entity: NotificationDrawerPlacement) {
        val _tmpMessageId: String? = entity.messageId
        if (_tmpMessageId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, _tmpMessageId)
        }
        val _tmpTemplate: String? = entity.template
        if (_tmpTemplate == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmpTemplate)
        }
        // The state is written as the enum constant's name, the same text the DAO's state filters
        // use.
        val _tmpState: String = entity.state.name
        if (_tmpState == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmpState)
        }
        // deferredTill and repeatIntervalMillis become SQL NULL when unset. A NULL
        // repeat_interval_millis makes the sum in updateDeferral NULL as well.
        val _tmpDeferredTill: Long? = entity.deferredTill
        if (_tmpDeferredTill == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpDeferredTill)
        }
        val _tmpRepeatIntervalMillis: Long? = entity.repeatIntervalMillis
        if (_tmpRepeatIntervalMillis == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmpRepeatIntervalMillis)
        }
        // The Int counters are widened to Long because bindLong is the only integer binder.
        statement.bindLong(6, entity.maxCount.toLong())
        statement.bindLong(7, entity.postedCount.toLong())
        statement.bindLong(8, entity.expiresAt)
        // The Boolean is stored as 1 or 0, since SQLite has no boolean type.
        val _tmp: Int = if (entity.assertRender) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        // placementProperties is written as text, or NULL when absent.
        val _tmpPlacementProperties: String? = entity.placementProperties
        if (_tmpPlacementProperties == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, _tmpPlacementProperties)
        }
    }
}
