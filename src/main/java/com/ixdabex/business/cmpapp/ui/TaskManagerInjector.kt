/*
 * Supplies a TaskManager that TaskManagerProvider resolves on the first read of taskManagerLazy,
 * and later reads reuse it.
 */
package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

class TaskManagerInjector : KoinComponent {
    val taskManagerLazy: Lazy<TaskManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, TaskManagerProvider(this))
}
