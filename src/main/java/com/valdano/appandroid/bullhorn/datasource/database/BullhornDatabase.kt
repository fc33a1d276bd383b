/*
 * Opens the Room database once and shares it across the process. getInstance hands out one
 * BullhornDatabase built by buildDatabase, which registers an open callback and the migration from
 * version 1 to 2. The abstract DAO getters are implemented by the generated BullhornDatabase_Impl.
 */
package com.valdano.appandroid.bullhorn.datasource.database

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valdano.appandroid.bullhorn.datasource.database.dao.BaseEntityDao
import com.valdano.appandroid.bullhorn.datasource.database.dao.BullhornDao
import com.valdano.appandroid.bullhorn.datasource.database.dao.MessageDao
import com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
import com.valdano.appandroid.bullhorn.datasource.database.migration.TopicMessageMigration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class BullhornDatabase : RoomDatabase() {

    companion object {

        @Volatile
        private var instance: BullhornDatabase? = null

        /**
         * Double-checked locking: the first read of the volatile field skips the mutex once the
         * instance exists, and the second read inside withLock stops two racing callers from each
         * building a database. runBlocking blocks the calling thread while it waits for the lock.
         */
        fun getInstance(context: Context): BullhornDatabase = runBlocking {
            instance ?: getInstanceMutex.withLock {
                val i = instance
                i ?: buildDatabase(context).also { instance = it }
            }
        }

        class OpenCallback : RoomDatabase.Callback() {

            override fun onCreate(db: SupportSQLiteDatabase) {

            }
        }

        /**
         * Uses the application context so the singleton never holds on to an Activity passed in by
         * a caller.
         */
        private fun buildDatabase(context: Context): BullhornDatabase {
            instance
            return Room.databaseBuilder(
                context.applicationContext,
                BullhornDatabase::class.java,
                "BullhornDatabase",
            ).apply {
                OpenCallback().let { callback -> addCallback(callback) }
                // Upgrades stored schema version 1 to version 2, which is the version the open
                // helper in BullhornDatabase_Impl declares.
                addMigrations(TopicMessageMigration(1, 2))
            }.build()
        }

        private val getInstanceMutex = Mutex()
    }

    abstract fun getMessageDao(): MessageDao

    abstract fun getMessageTopicViewDao(): BaseEntityDao

    abstract fun getControlTopicSyncDao(): BullhornDao

    abstract fun getTopicDao(): TopicDao
}
