package com.ixdabex.business.vault.kmp.dao

import androidx.compose.ui.graphics.d2
import androidx.room.RoomDatabase
import com.ixdabex.business.catalog.component.analytics.OrderActionDispatcher
import com.ixdabex.business.catalog.component.analytics.ShownNotificationQuery
import com.ixdabex.business.vault.kmp.entity.ShownNotificationEntity

class ShownNotificationDaoImpl(
    val database: RoomDatabase
) : ShownNotificationDao {

    val insertAdapter = ShownNotificationInsertAdapter()

    override suspend fun findByIds(ids: List<Long>): List<ShownNotificationEntity> {
        // The SQL is rebuilt on each call because the IN list length follows ids.size.
        val _sql: String = buildString {
            append("SELECT * FROM shown_notifications WHERE id IN (")
            val _inputSize: Int = ids.size
            d2.c(this, _inputSize)
            append(")")
        }
        val _statement: ShownNotificationQuery = ShownNotificationQuery(_sql, 1, ids)
        // Unlike the deletes, this call passes the two flags in the opposite order.
        return androidx.room.util.b.d(database, true, false, _statement)
    }

    override suspend fun deleteByIds(ids: List<Long>) {
        androidx.room.util.b.d(
            database,
            false,
            true,
            OrderActionDispatcher(2, this, ids)
        )
    }

    /**
     * The cutoff is bound as a parameter instead of being spliced into the SQL.
     */
    override suspend fun deleteOlderThan(cutoffTimestamp: Long) {
        androidx.room.util.b.d(
            database,
            false,
            true,
            DeleteOlderThanAction(cutoffTimestamp)
        )
    }
}
