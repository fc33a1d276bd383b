/*
 * init starts a default task that collects non-null user session state changes into
 * OrdersUserLoginStateCollector, and null emissions are dropped before collection.
 */
package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.session.UserSessionEvents
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

suspend fun observeUserLoginState(){
    UserSessionEvents.stateChanges.filterNotNull().collect(OrdersUserLoginStateCollector)
}

object OrdersUserLoginStateUpdateObserver : KoinComponent {
    fun init() {
        get<TaskManager>().launchDefault { observeUserLoginState() }
    }
}
