package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.utility.taskmanager.TaskManager2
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
) : () -> TaskManager2 {
    /**
     * This is always null, so the unqualified TaskManager2 definition is resolved.
     */
    private val qualifier: Qualifier? = null

    // Resolves from the component's own scope when it has one, else from the root scope.
    override fun invoke(): TaskManager2 =
        component
            .let {
                if (it is KoinScopeComponent) {
                    it.scope
                } else {
                    it.getKoin().scopeRegistry.rootScope
                }
            }
            .get(clazz = TaskManager2::class, qualifier = qualifier)
}
