/*
 * Hand-written ShownNotificationDao over Room's connection API. The lookup runs read-only without
 * a transaction, while both writes run on a writable connection inside a transaction. Inserts go
 * through ShownNotificationInsertAdapter, and pruning goes through DeleteOlderThanAction.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.ixdabex.business.vault.kmp.entity.ShownNotificationEntity

class ShownNotificationDaoImpl(
    val database: RoomDatabase
) : ShownNotificationDao {

    val shownNotificationInsertAdapter = ShownNotificationInsertAdapter()

    override suspend fun findByIds(ids: List<String>): List<ShownNotificationEntity> {
        val _sql: String = buildString {
            append("SELECT * FROM shown_notifications WHERE id IN (")
            val _inputSize: Int = ids.size
            // One placeholder is added per id, so three ids give IN (?,?,?); the binding loop must
            // bind the same count.
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        // Unlike the writes, this call passes the two flags in the opposite order.
        return performSuspending(database, true, false) { connection ->
            connection.prepare(_sql).use { statement ->
                ids.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                // Columns are found by name, so a missing id or created_at column throws instead
                // of reading the wrong index.
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val createdAtIndex = getColumnIndexOrThrow(statement, "created_at")
                val list = ArrayList<ShownNotificationEntity>()
                // Each matching row appears once even if ids holds duplicates, because IN only
                // tests membership.
                while (statement.step()) {
                    list.add(ShownNotificationEntity(statement.getText(idIndex), statement.getLong(createdAtIndex)))
                }
                list
            }
        }
    }

    override suspend fun insertAll(notifications: List<ShownNotificationEntity>) {
        // INSERT OR REPLACE means re-inserting an existing id overwrites its createdAt.
        performSuspending(
            database,
            false,
            true,
        ) { shownNotificationInsertAdapter.insert(it, notifications) }
    }

    override suspend fun deleteOlderThan(cutoffTimestamp: Long) {
        performSuspending(
            database,
            false,
            true,
            DeleteOlderThanAction(cutoffTimestamp)
        )
    }
}
