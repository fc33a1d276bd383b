package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

/**
 * This is invoked on each lookup and caches nothing. Whether the same instance comes back depends
 * on the Koin definition.
 */
@Suppress("ClassNaming")
class TaskManagerKoinResolver(
    private val component: KoinComponent,
) : () -> TaskManager {
    /**
     * This is always null, so the unqualified TaskManager definition is resolved.
     */
    private val qualifier: Qualifier? = null

    // Resolves from the component's own scope when it has one, else from the root scope.
    override fun invoke(): TaskManager =
        component
            .let {
                if (it is KoinScopeComponent) {
                    it.scope
                } else {
                    it.getKoin().scopeRegistry.rootScope
                }
            }
            .get(clazz = TaskManager::class, qualifier = qualifier)
}
