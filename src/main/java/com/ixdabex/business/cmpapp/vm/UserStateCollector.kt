/*
 * Copies the state of each session change event into the main view model's userStateFlow, and
 * throws on a null event.
 */
package com.ixdabex.business.cmpapp.vm

import com.ixdabex.pincode.core.kmm.session.UserStateChangeData
import kotlinx.coroutines.flow.FlowCollector

class UserStateCollector<T>(val vm: MainActivityViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val newUserState = value as UserStateChangeData
        vm.userStateFlow.value = newUserState.state
    }
}
