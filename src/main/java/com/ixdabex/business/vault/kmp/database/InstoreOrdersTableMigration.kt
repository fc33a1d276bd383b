/*
 * Room migration that adds the instore_orders table, keyed by a text id, with a creation
 * timestamp, two text ids, a real amount and an optional mobile number.
 */
package com.ixdabex.business.vault.kmp.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class InstoreOrdersTableMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion = startVersion, endVersion = endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS leaves an existing table and its rows untouched instead of failing.
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS instore_orders (
            `id` TEXT NOT NULL,
            `created_at` INTEGER NOT NULL,
            `fc_id` TEXT NOT NULL,
            `be_id` TEXT NOT NULL,
            `amount` REAL NOT NULL,
            `mobile_number` TEXT,
            PRIMARY KEY(`id`)
            ) """.trimIndent()
        )
    }
}
