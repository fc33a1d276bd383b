/*
 * Room write action that deletes shown notifications whose created_at is strictly below the
 * cutoff. The statement is closed in finally even if binding or stepping throws.
 */
package com.ixdabex.business.vault.kmp.dao

class DeleteOlderThanAction(
    private val cutoffTimestamp: Long
) : Function1<androidx.sqlite.SQLiteConnection, Unit> {
    override fun invoke(connection: androidx.sqlite.SQLiteConnection) {
        val _stmt: androidx.sqlite.SQLiteStatement = connection.prepare("DELETE FROM shown_notifications WHERE created_at < ?")
        try {
            _stmt.bindLong(1, cutoffTimestamp)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
