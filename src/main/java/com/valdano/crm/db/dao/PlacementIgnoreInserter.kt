package com.valdano.crm.db.dao

import com.valdano.crm.db.entity.NotificationDrawerPlacement
import com.ixdabex.business.crm.db.CRMDatabase

/**
 * Fills the INSERT OR IGNORE statement from a NotificationDrawerPlacement. On a uniqueness
 * conflict, SQLite skips the new row silently and keeps the old one.
 */
class PlacementIgnoreInserter(
    val owner: NotificationDrawerPlacementDaoImpl,
    dataBase: CRMDatabase,
) : androidx.room.f<NotificationDrawerPlacement>(dataBase) {
    /**
     * The order of this column list fixes the parameter indices 1 to 10 used in e.
     */
    override fun c(): String {
        return "INSERT OR IGNORE INTO `notif_drawer_placement` (`message_id`,`template`,`state`,`deferred_till`,`repeat_interval_millis`,`max_count`,`posted_count`,`expires_at`,`assert_render`,`placementProperties`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Nullable fields take the u branch. Every index must stay in step with the column list in c.
     */
    override fun e(statement: androidx.sqlite.db.f, entity: NotificationDrawerPlacement) {
        val _tmpMessageId: String? = entity.messageId
        if (_tmpMessageId == null) {
            statement.u(1)
        } else {
            statement.I(1, _tmpMessageId)
        }
        val _tmpTemplate: String? = entity.template
        if (_tmpTemplate == null) {
            statement.u(2)
        } else {
            statement.I(2, _tmpTemplate)
        }
        val _tmpState: String = entity.state.name
        if (_tmpState == null) {
            statement.u(3)
        } else {
            statement.I(3, _tmpState)
        }
        val _tmpDeferredTill: Long? = entity.deferredTill
        if (_tmpDeferredTill == null) {
            statement.u(4)
        } else {
            statement.q(4, _tmpDeferredTill)
        }
        val _tmpRepeatIntervalMillis: Long? = entity.repeatIntervalMillis
        if (_tmpRepeatIntervalMillis == null) {
            statement.u(5)
        } else {
            statement.q(5, _tmpRepeatIntervalMillis)
        }
        // maxCount, postedCount and expiresAt have no null branch.
        statement.q(6, entity.maxCount)
        statement.q(7, entity.postedCount)
        statement.q(8, entity.expiresAt)
        // assertRender is stored as an integer, with true as 1 and false as 0.
        val _tmp: Int = if (entity.assertRender) 1 else 0
        statement.q(9, _tmp.toLong())
        val _tmpPlacementProperties: String? = entity.placementProperties
        if (_tmpPlacementProperties == null) {
            statement.u(10)
        } else {
            statement.I(10, _tmpPlacementProperties)
        }
    }
}
