/*
 * Overwrites all ten columns of the notif_drawer_placement row whose message_id equals the
 * entity's, using UPDATE OR ABORT. EntityDeletionOrUpdateAdapter takes the SQL from createQuery
 * and fills it with bind for each entity. When no row matches, nothing changes and nothing is
 * inserted. A constraint conflict aborts the statement with an error.
 */
package com.valdano.crm.db.dao

import com.valdano.crm.db.entity.NotificationDrawerPlacement
import com.ixdabex.business.crm.db.CRMDatabase

class PlacementUpdater(
    val owner: NotificationDrawerPlacementDaoImpl,
    dataBase: CRMDatabase,
) : androidx.room.EntityDeletionOrUpdateAdapter<NotificationDrawerPlacement>(dataBase) {
    /**
     * Placeholders 1 to 10 are the new column values in the order listed, and placeholder 11 is
     * the message_id in the WHERE clause.
     */
    override fun createQuery(): String {
        return "UPDATE OR ABORT `notif_drawer_placement` SET `message_id` = ?,`template` = ?,`state` = ?,`deferred_till` = ?,`repeat_interval_millis` = ?,`max_count` = ?,`posted_count` = ?,`expires_at` = ?,`assert_render` = ?,`placementProperties` = ? WHERE `message_id` = ?"
    }

    /**
     * Binds the ten new values first and then the key. Each index must match its place in the
     * statement from createQuery.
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
        // The state is written as the enum constant's name, the text the DAO's state filters
        // compare against.
        val _tmpState: String = entity.state.name
        if (_tmpState == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmpState)
        }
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
        val _tmpPlacementProperties: String? = entity.placementProperties
        if (_tmpPlacementProperties == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, _tmpPlacementProperties)
        }
        // The same message id is bound again for the WHERE clause, so the row is found by its
        // current id. A null id binds NULL, and message_id = NULL matches no row.
        if (_tmpMessageId == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, _tmpMessageId)
        }
    }
}
