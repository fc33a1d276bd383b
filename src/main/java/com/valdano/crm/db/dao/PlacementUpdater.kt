package com.valdano.crm.db.dao

import com.valdano.crm.db.entity.NotificationDrawerPlacement
import com.ixdabex.business.crm.db.CRMDatabase

/**
 * Writes all ten columns of the row whose message_id equals the entity's message id.
 */
class PlacementUpdater(
    val owner: NotificationDrawerPlacementDaoImpl,
    dataBase: CRMDatabase,
) : androidx.room.d<NotificationDrawerPlacement>(dataBase) {
    /**
     * UPDATE OR ABORT stops this statement on a constraint conflict and leaves the row as it was.
     */
    override fun c(): String {
        return "UPDATE OR ABORT `notif_drawer_placement` SET `message_id` = ?,`template` = ?,`state` = ?,`deferred_till` = ?,`repeat_interval_millis` = ?,`max_count` = ?,`posted_count` = ?,`expires_at` = ?,`assert_render` = ?,`placementProperties` = ? WHERE `message_id` = ?"
    }

    /**
     * The parameter indices must match the order of the SET columns in c. Index 11 is the WHERE
     * key.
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
        statement.q(6, entity.maxCount)
        statement.q(7, entity.postedCount)
        statement.q(8, entity.expiresAt)
        val _tmp: Int = if (entity.assertRender) 1 else 0
        statement.q(9, _tmp.toLong())
        val _tmpPlacementProperties: String? = entity.placementProperties
        if (_tmpPlacementProperties == null) {
            statement.u(10)
        } else {
            statement.I(10, _tmpPlacementProperties)
        }
        // The WHERE key reuses the same messageId as index 1. An update therefore writes the row
        // back under the same key.
        if (_tmpMessageId == null) {
            statement.u(11)
        } else {
            statement.I(11, _tmpMessageId)
        }
    }
}
