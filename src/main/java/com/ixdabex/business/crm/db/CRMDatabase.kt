/*
 * Provides one shared Room database for the app and exposes its DAOs through abstract getters that
 * Room implements. getInstance returns the cached instance without locking; otherwise it builds
 * the instance under a Mutex and caches it.
 */
package com.ixdabex.business.crm.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.valdano.crm.db.dao.DaoBaseMarker
import com.valdano.crm.db.dao.DaoClearHelper
import com.valdano.crm.db.dao.DropPlacementDao
import com.valdano.crm.db.dao.InboxPlacementDao
import com.valdano.crm.db.dao.MessageDao
import com.valdano.crm.db.dao.NotificationDrawerPlacementDao
import com.valdano.crm.db.dao.PlacementDaoBase
import com.valdano.crm.db.dao.PlacementQueryDao
import com.valdano.crm.db.dao.SyncQueueDao
import com.valdano.crm.db.dao.SyncWorkBase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class CRMDatabase : RoomDatabase() {
    abstract fun getTaskDao(): DaoBaseMarker
    abstract fun getLeadDao(): MessageDao
    abstract fun getAccountDao(): DaoClearHelper
    abstract fun getChannelDao(): SyncQueueDao
    abstract fun getUserDao(): PlacementQueryDao
    abstract fun getRecordDao(): NotificationDrawerPlacementDao
    abstract fun getDeviceDao(): DropPlacementDao
    abstract fun getQueueDao(): PlacementDaoBase
    abstract fun getSessionDao(): SyncWorkBase
    abstract fun getTransactionDao(): InboxPlacementDao

    companion object {
        @Volatile
        private var INSTANCE: CRMDatabase? = null
        private val instanceMutex = Mutex()

        /**
         * Blocks the caller with runBlocking until an instance exists, and the context matters
         * only on the first build.
         */
        internal fun getInstance(
            context: Context,
        ): CRMDatabase = runBlocking {
            // Fast path: skip locking once the database has been built
            INSTANCE?.let { return@runBlocking it }
            return@runBlocking instanceMutex.withLock {
                // Rechecks under the lock, so a caller that waited while another built the
                // database reuses that instance instead of building a second one.
                return@withLock INSTANCE ?: let {
                    // When the stored schema version has no migration, Room drops and recreates
                    // the tables, so the stored rows are lost.
                    Room.databaseBuilder(
                        context,
                        CRMDatabase::class.java,
                        "pincode_business_crm_db"
                    ).fallbackToDestructiveMigration().apply { allowMainThreadQueries() }.build().apply {
                        // Assigned before the lock is released, so later callers return early on
                        // the unlocked check.
                        INSTANCE = this
                    }
                }
            }
        }
    }
}
