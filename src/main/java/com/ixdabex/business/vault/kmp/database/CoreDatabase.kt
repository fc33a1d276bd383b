/*
 * Declares the database's abstract contract: nine accessors, one per DAO interface, through which
 * callers reach the stored tables. CoreDatabase_Impl supplies the schema, the schema validation
 * and a cached DAO behind each accessor.
 */
package com.ixdabex.business.vault.kmp.database

import androidx.room.RoomDatabase
import com.ixdabex.business.vault.kmp.dao.AnalyticsEventDao
import com.ixdabex.business.vault.kmp.dao.ChimeraKeyValueDao
import com.ixdabex.business.vault.kmp.dao.CatalogVendorDetailsDao
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDao
import com.ixdabex.business.vault.kmp.dao.OrderAnalyticsDao
import com.ixdabex.business.vault.kmp.dao.OrderCleanupDao
import com.ixdabex.business.vault.kmp.dao.OrderDao
import com.ixdabex.business.vault.kmp.dao.OrderImageUploadTaskDao
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDao

/**
 * Internal, so only this module can obtain it. Each accessor returns the interface type shown:
 * getPayBillDao yields an OrderCleanupDao and getDisputeDao yields an OrderAnalyticsDao.
 */
internal abstract class CoreDatabase : RoomDatabase() {
    abstract fun getInStoreOrderDao(): InStoreOrderDao
    abstract fun getOrderDao(): OrderDao
    abstract fun getPayBillDao(): OrderCleanupDao
    abstract fun getDisputeDao(): OrderAnalyticsDao
    abstract fun getAnalyticsEventDao(): AnalyticsEventDao
    abstract fun getChimeraKeyValueDao(): ChimeraKeyValueDao
    abstract fun getOrderImageUploadTaskDao(): OrderImageUploadTaskDao
    abstract fun getCatalogVendorDetailsDao(): CatalogVendorDetailsDao
    abstract fun getShownNotificationDao(): ShownNotificationDao
}
