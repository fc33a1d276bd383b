/*
 * Holds a Boolean shared flow for collectors; when the foreground service stops, a task launched
 * through the task manager passes this holder and the block's receiver to
 * BackgroundServiceStateListenerOnServiceStopped.
 */
package com.ixdabex.business.order.cmp.service

import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AppStateFlowHolder(private val taskManager: TaskManager) {

    internal val mutableStateFlow = MutableSharedFlow<Boolean>()

    val stateFlow = mutableStateFlow.asSharedFlow()

    /** Tells the collectors that the foreground service stopped. */
    fun onServiceStopped() {
        taskManager.launchDefault { BackgroundServiceStateListenerOnServiceStopped(this@AppStateFlowHolder)(this) }
    }

}
