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

/**
 * Maps each SDK DAO role onto a CRMDatabase getter. The getter names do not match the roles, for
 * example dropPlacementDao comes from getDeviceDao. When changing a mapping, go by the return type
 * rather than the name. Each call delegates to the database, and nothing is cached here.
 */
class CRMDaoProviderImpl(
    private val database: CRMDatabase
) : DaoProvider {
    override fun dropPlacementDao(): DropPlacementDao {
        return database.getDeviceDao()
    }

    override fun placementDao(): PlacementDaoBase {
        return database.getQueueDao()
    }

    override fun placementQueryDao(): PlacementQueryDao {
        return database.getUserDao()
    }

    override fun syncQueueDao(): SyncQueueDao {
        return database.getChannelDao()
    }

    override fun inboxPlacementDao(): InboxPlacementDao {
        return database.getTransactionDao()
    }

    override fun notificationDrawerPlacementDao(): NotificationDrawerPlacementDao {
        return database.getRecordDao()
    }

    override fun baseMarkerDao(): DaoBaseMarker {
        return database.getTaskDao()
    }

    override fun daoClearHelper(): DaoClearHelper {
        return database.getAccountDao()
    }

    override fun messageDao(): MessageDao {
        return database.getLeadDao()
    }

    override fun syncWorkDao(): SyncWorkBase {
        return database.getSessionDao()
    }
}
