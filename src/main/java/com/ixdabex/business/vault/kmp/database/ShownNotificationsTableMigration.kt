/*
 * Room migration that creates the shown_notifications table, holding one row per text id with its
 * creation time.
 */
package com.ixdabex.business.vault.kmp.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

public class ShownNotificationsTableMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // The primary key on id keeps a notification id from being recorded twice; IF NOT EXISTS
        // skips creation when the table is already present.
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS shown_notifications (
            `id` TEXT NOT NULL,
            `created_at` INTEGER NOT NULL,
            PRIMARY KEY(`id`)
            ) """.trimIndent()
        )
    }
}
