/*
 * Room migration that adds a task_status column to the orderImageUploadTasks table.
 */
package com.ixdabex.business.vault.kmp.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class OrderImageTaskStatusMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // SQLite rejects adding a NOT NULL column without a non-null default, so every existing
        // row receives UPLOAD_FAILED.
        connection.execSQL(
            "ALTER TABLE orderImageUploadTasks " +
                    "ADD COLUMN task_status TEXT DEFAULT 'UPLOAD_FAILED' NOT NULL"
        )
    }
}
