package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.pincode.core.kmm.session.UserStateChangeData
import kotlinx.coroutines.flow.FlowCollector

object OrdersUserLoginStateCollector : FlowCollector<UserStateChangeData> {
    private suspend fun handleUserState(userState: UserStateChangeData) {
        VaultDependencies.logger.value.logDebug(
            id = "OrdersUserLoginStateUpdateObserver",
            text = "Current user state is $userState"
        )

        // Only state 0 clears the local data; the four calls run in order, so a failure skips the
        // rest.
        if (userState.state == 0) {
            VaultDependencies.vaultDaoU.value.value.deleteAll()
            VaultDependencies.vaultDaoN.value.value.deleteAll()
            VaultDependencies.vaultDaoZ.value.value.fetchPendingAnalytics()
            VaultDependencies.vaultDaoL.value.value.clearOrders()
        }
    }

    override suspend fun emit(value: UserStateChangeData) {
        handleUserState(value)
    }
}
