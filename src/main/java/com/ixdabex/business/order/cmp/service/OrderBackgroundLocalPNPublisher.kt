/*
 * Bundles what background order notifications draw on: the order action repository, config and
 * fulfilment centre stores, the next-day delivery manager, a notification handler and
 * shown-notification DAO, a task manager and a logger, plus mutable state for a running job and
 * cleanup.
 */
package com.ixdabex.business.order.cmp.service

import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.NextDayOrderDeliveryManager
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDao
import kotlinx.coroutines.Job

class OrderBackgroundLocalPNPublisher(
    internal val orderActionRepository: OrderActionRepository,
    internal val taskManager: TaskManager,
    internal val orderConfigStore: OrderConfigStore,
    internal val nextDayOrderDeliveryManager: NextDayOrderDeliveryManager,
    internal val backgroundNotificationHandler: BackgroundNotificationHandler,
    internal val shownNotificationDao: ShownNotificationDao,
    internal val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    internal val logger: Logger
) {

    /**
     * Starts null and holds the coroutine job once one is assigned.
     */
    internal var job: Job?=null

    /**
     * Starts false, so any cleanup is treated as not yet done.
     */
    internal var cleanupDone = false

    private var isSyncing = false

    companion object{
        /**
         * simpleName is nullable in Kotlin reflection, so orEmpty gives TAG a non-null String.
         */
        val TAG = OrderBackgroundLocalPNPublisher::class.simpleName.orEmpty()
    }

}
