/*
 * Koin calls invoke with the resolving scope as p1 and the call's parameters as p2; this
 * definition reads only p1.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.service.AppStateFlowHolder
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Produces the AppStateFlowHolder single, backed by TaskManager, that the initializer receives.
 */
internal class OrderTaskSchedulerDefinition : Function2<Scope, ParametersHolder, AppStateFlowHolder> {

    /**
     * Because the holder is a single, the TaskManager it captures is fixed at first resolution and
     * reused by every later get.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AppStateFlowHolder = AppStateFlowHolder(
        taskManager = p1.get<TaskManager>()
    )
}
