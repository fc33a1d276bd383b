/*
 * Room migration that adds two nullable integer columns to topic and creates messageDataStore,
 * matching MessageDataStoreEntity's columns as Room's post-migration schema check requires.
 */
package com.valdano.appandroid.bullhorn.datasource.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class TopicMessageMigration(from: Int, to: Int) : Migration(from, to) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `topic` ADD messageExpiry INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE `topic` ADD singleUse INTEGER DEFAULT NULL")
        database.execSQL("CREATE TABLE `messageDataStore` (`messageId` TEXT PRIMARY KEY NOT NULL, `data` TEXT)")
    }
}
