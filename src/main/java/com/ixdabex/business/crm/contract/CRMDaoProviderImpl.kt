/*
 * Exposes the CRM library's DAO contract over the app's CRMDatabase by pairing each DAO the
 * library asks for with one database accessor. The class keeps no state of its own. Each property
 * delegates straight to the database, so the database owns the DAO instances and their lifetime.
 */
package com.ixdabex.business.crm.contract

import com.valdano.crm.contract.DaoProvider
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
import com.ixdabex.business.crm.db.CRMDatabase

class CRMDaoProviderImpl(
    private val database: CRMDatabase
) : DaoProvider {
    /**
     * This getter and every getter below re-read the database on each access instead of caching a
     * field, so what callers get back depends only on CRMDatabase.
     */
    override val dropPlacementDao: DropPlacementDao get() {
        return database.getDeviceDao()
    }

    override val placementDaoBase: PlacementDaoBase get() {
        return database.getQueueDao()
    }

    override val placementQueryDao: PlacementQueryDao get() {
        return database.getUserDao()
    }

    override val syncQueueDao: SyncQueueDao get() {
        return database.getChannelDao()
    }

    override val inboxPlacementDao: InboxPlacementDao get() {
        return database.getTransactionDao()
    }

    override val notificationDrawerPlacementDao: NotificationDrawerPlacementDao get() {
        return database.getRecordDao()
    }

    override val daoBaseMarker: DaoBaseMarker get() {
        return database.getTaskDao()
    }

    override val daoClearHelper: DaoClearHelper get() {
        return database.getAccountDao()
    }

    override val messageDao: MessageDao get() {
        return database.getLeadDao()
    }

    override val syncWorkBase: SyncWorkBase get() {
        return database.getSessionDao()
    }
}
