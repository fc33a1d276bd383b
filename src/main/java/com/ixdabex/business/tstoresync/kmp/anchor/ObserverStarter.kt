/*
 * Launches a task on the task manager that passes every non-null user session state change to the
 * shared UserLoginStateCollector instance.
 */
package com.ixdabex.business.tstoresync.kmp.anchor

import com.ixdabex.pincode.core.kmm.session.UserSessionEvents
import kotlinx.coroutines.flow.filterNotNull

object ObserverStarter {
    fun start() {
        AnchorDependencies.taskManager.value.launchDefault {
            UserSessionEvents.stateChanges.filterNotNull().collect(UserLoginStateCollector.instance)
        }
    }
}
