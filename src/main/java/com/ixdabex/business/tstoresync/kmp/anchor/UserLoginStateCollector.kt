/*
 * Handles user session state changes. emit hands each value to handleLoginState, which logs it
 * and, only when the state is 0, clears the data of all four sync pointer stores. ObserverStarter
 * collects into the single shared instance.
 */
package com.ixdabex.business.tstoresync.kmp.anchor

import com.ixdabex.pincode.core.kmm.session.UserStateChangeData
import kotlinx.coroutines.flow.FlowCollector

class UserLoginStateCollector : FlowCollector<UserStateChangeData> {

    override suspend fun emit(value: UserStateChangeData) {
        handleLoginState(value)
    }

    companion object {
        val instance = UserLoginStateCollector()
    }

    private suspend fun handleLoginState(data: UserStateChangeData) {
        AnchorDependencies.logger.value.logDebug("TStoreSyncUserLoginStateUpdateObserver", "Current user state is $data")
        // Only state 0 clears the stored sync pointers
        if (data.state != 0) return
        // Stores are cleared one after another. The first .value read creates each store through
        // Koin.
        AnchorDependencies.firstPointerStore.value.clearData()
        AnchorDependencies.secondPointerStore.value.clearData()
        AnchorDependencies.thirdPointerStore.value.clearData()
        AnchorDependencies.fourthPointerStore.value.clearData()
        return
    }

}
