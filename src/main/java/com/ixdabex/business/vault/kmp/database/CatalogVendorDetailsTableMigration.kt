/*
 * Room migration that creates the catalog_vendor_details table. Its columns and nullability mirror
 * CatalogVendorDetailsEntity, so Room's schema check passes after upgrading between the given
 * versions.
 */
package com.ixdabex.business.vault.kmp.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CatalogVendorDetailsTableMigration(startVersion: Int, endVersion: Int): Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS makes a rerun harmless; only vendor_gstin may be null.
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS catalog_vendor_details (
            `id` INTEGER NOT NULL,
            `fc_id` TEXT NOT NULL,
            `vendor_name` TEXT NOT NULL,
            `vendor_gstin` TEXT,
            `updated_at` INTEGER NOT NULL,
            PRIMARY KEY(`id`)
            )
            """.trimIndent()
        )
    }

}
