package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.util.ModifyOrderUtil
import com.ixdabex.business.utility.taskmanager.TaskManager
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A single built from TaskManager and HttpClient. Both are resolved once and held for the
 * lifetime of the Koin application.
 */
internal class ModifyOrderUtilDefinition : Function2<Scope, ParametersHolder, ModifyOrderUtil> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ModifyOrderUtil = ModifyOrderUtil(
        taskManager = p1.get<TaskManager>(),
        httpClient = p1.get<HttpClient>()
    )
}
