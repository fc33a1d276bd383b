/*
 * Adapts a Koin component into a no-argument function that resolves the task manager from it,
 * usable as a lazy initializer.
 */
package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class TaskManagerInitializer(
    private val component: KoinComponent
): () -> TaskManager {
    override fun invoke(): TaskManager {
        return component.get()
    }
}
