/*
 * Logs each user state change at debug level and, when state is 0, runs order-data calls on the
 * vault DAOs.
 */
package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.pincode.core.kmm.session.UserStateChangeData
import kotlinx.coroutines.flow.FlowCollector

object OrdersUserLoginStateCollector : FlowCollector<UserStateChangeData> {
    private suspend fun handleUserState(userState: UserStateChangeData) {
        VaultDependencies.logger.logDebug(
            tag = "OrdersUserLoginStateUpdateObserver",
            message = "Current user state is $userState"
        )

        // Other state values only log. The calls run in sequence, so one that throws skips those
        // after it.
        if (userState.state == 0) {
            VaultDependencies.inStoreOrderDao.deleteAll()
            VaultDependencies.orderCleanupDao.deleteAll()
            VaultDependencies.orderAnalyticsDao.fetchPendingAnalytics()
            VaultDependencies.orderDao.clearOrders()
        }
    }

    override suspend fun emit(value: UserStateChangeData) {
        handleUserState(value)
    }
}
