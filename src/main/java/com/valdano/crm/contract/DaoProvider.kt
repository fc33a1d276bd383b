/*
 * Exposes one property per DAO type, so callers reach every data-access object through a single
 * provider. Each property is a val, so callers can read it but not replace it. Implementations
 * decide how each DAO is built and whether the same instance comes back on every read.
 */
package com.valdano.crm.contract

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

interface DaoProvider {

    val daoBaseMarker: DaoBaseMarker

    val dropPlacementDao: DropPlacementDao

    val placementQueryDao: PlacementQueryDao

    val placementDaoBase: PlacementDaoBase

    val syncQueueDao: SyncQueueDao

    val notificationDrawerPlacementDao: NotificationDrawerPlacementDao

    val inboxPlacementDao: InboxPlacementDao

    val daoClearHelper: DaoClearHelper

    val syncWorkBase: SyncWorkBase

    val messageDao: MessageDao
}
