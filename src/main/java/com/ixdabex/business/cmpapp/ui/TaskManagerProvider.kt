/*
 * Fetches the TaskManager from Koin each time it is invoked, working as a Function0 that supplies
 * the manager.
 */
package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

class TaskManagerProvider(val koinComponent: KoinComponent) : Function0<TaskManager> {
    /**
     * Always null, so the unqualified TaskManager definition is resolved.
     */
    private val qualifier: Qualifier? = null

    override fun invoke(): TaskManager {
        val qualifier = qualifier
        // A scoped component resolves within its own scope, and any other component uses the root
        // scope. In either case, a missing TaskManager definition makes Koin throw.
        val scope = if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
        return scope.get(TaskManager::class, qualifier, null)
    }
}
