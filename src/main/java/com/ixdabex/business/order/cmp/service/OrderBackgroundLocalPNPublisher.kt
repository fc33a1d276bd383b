package com.ixdabex.business.order.cmp.service

import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.NextDayOrderDeliveryManager
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.logger.Logger2
import com.ixdabex.business.utility.taskmanager.TaskManager2
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDao
import kotlinx.coroutines.Job

/**
 * Holds what is needed to publish local notifications from background order data: repositories,
 * config, the fulfilment centre store, the shown-notification DAO and a logger.
 */
class OrderBackgroundLocalPNPublisher(
    private val orderActionRepository: OrderActionRepository,
    private val taskManager: TaskManager2,
    private val orderConfigStore: OrderConfigStore,
    private val nextDayOrderDeliveryManager: NextDayOrderDeliveryManager,
    private val backgroundNotificationHandler: BackgroundNotificationHandler,
    private val shownNotificationDao: ShownNotificationDao,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val logger: Logger2
) {

    private var job: Job?=null

    private var isSyncing = false

    companion object{
        /**
         * Logging tag from the class name, or empty when simpleName is null.
         */
        val TAG = OrderBackgroundLocalPNPublisher::class.simpleName.orEmpty()
    }

}
