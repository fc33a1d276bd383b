/*
 * Koin definition building AndroidIdProvider, whose only dependency, the task manager, is resolved
 * by type from the invoking scope when the definition runs.
 */
package com.ixdabex.business.deviceidentification.kmm.di

import com.ixdabex.business.deviceidentification.kmm.providers.AndroidIdProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AndroidIdProviderDefinition : Function2<Scope, ParametersHolder, AndroidIdProvider> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AndroidIdProvider =
        AndroidIdProvider(
            taskManager = scope.get(),
        )
}
