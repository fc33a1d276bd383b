/*
 * Body of the publisher job. It reads the background-sync preference (default false) and a utility
 * check. If both pass, it streams CREATED orders to the background notification handler. Otherwise
 * it stops its own job.
 */
package com.ixdabex.business.order.cmp.service

import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.util.BackgroundOrderSyncUtil
import com.ixdabex.business.orderdata.kmp.model.filter.OrderListFilterData
import com.ixdabex.business.orderdata.kmp.type.OrderState

class PublishNewOrdersTask(
    private val publisher: OrderBackgroundLocalPNPublisher
) {

    suspend fun run() {
        val isSyncEnabled =
            publisher.orderConfigStore.readValueOrDefault(false, OrderConfigStore.isBackgroundOrderSyncEnabledPref)
        // Short-circuit: the utility check is not called when the preference is off.
        if (isSyncEnabled && BackgroundOrderSyncUtil.shouldRunOrderBackgroundSync(
                publisher.fulfilmentCentreDataStore,
                publisher.orderConfigStore
            )
        ) {
            val filter =
                OrderListFilterData(listOf(OrderState.CREATED), maxPromisedDeliveryTime = if (publisher.orderConfigStore.isNextDayDeliveryFlowEnabled()) {
                    publisher.nextDayOrderDeliveryManager.getTimeToShowNextDayOrders(
                        publisher.orderConfigStore.getNextDayDeliveryOrderConfig()
                    )
                } else {
                    null
                }, sortByDeliveryTime = false)
            // Suspends for as long as the flow emits, and each emission is a list of orders handed
            // over as a whole.
            publisher.orderActionRepository.getFilteredOrders(filter).collect {
                publisher.logger.logDebug(
                    OrderBackgroundLocalPNPublisher.TAG,
                    "BackgroundOrder - new order received ${it.map { it.id }.joinToString(",")}"
                )
                publisher.backgroundNotificationHandler.handleNotification(it)
            }
        } else {
            // The initializer stores this task's own job here, so clearing it lets the next
            // RESUMED state launch a fresh run.
            publisher.job?.cancel()
            publisher.job = null
        }
    }
}
