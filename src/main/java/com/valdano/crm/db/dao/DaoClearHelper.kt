/*
 * Clears the message, inbox, drawer and drop placement tables, runs syncWorkBase.execute, and then
 * clears crm_killswitch through SyncQueueDao, in that order, inside one method marked
 * @Transaction.
 */
package com.valdano.crm.db.dao

import androidx.room.Dao
import androidx.room.Transaction

@SuppressWarnings
@Dao
abstract class DaoClearHelper {
    @Transaction
    open fun clearAll(
        messageDao: MessageDao,
        inboxPlacementDao: InboxPlacementDao,
        notificationDrawerPlacementDao: NotificationDrawerPlacementDao,
        dropPlacementDao: DropPlacementDao,
        syncWorkBase: SyncWorkBase,
        syncQueueDao: SyncQueueDao
    ) {
        messageDao.clearAll()
        inboxPlacementDao.clearAll()
        notificationDrawerPlacementDao.clearAll()
        dropPlacementDao.clearAll()
        syncWorkBase.execute()
        syncQueueDao.clearAll()
    }
}
