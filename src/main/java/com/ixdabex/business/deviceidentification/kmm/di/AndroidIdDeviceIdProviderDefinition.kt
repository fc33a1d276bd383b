/*
 * Koin definition that builds the AndroidIDDeviceIdProvider, resolving each of its six constructor
 * arguments by type from the invoking scope. Every one of those types must be registered in the
 * loaded modules, or get fails at resolution time.
 */
package com.ixdabex.business.deviceidentification.kmm.di

import com.ixdabex.business.deviceidentification.kmm.providers.AndroidIDDeviceIdProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AndroidIdDeviceIdProviderDefinition : Function2<Scope, ParametersHolder, AndroidIDDeviceIdProvider> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AndroidIDDeviceIdProvider =
        AndroidIDDeviceIdProvider(
            context = scope.get(),
            androidIdProvider = scope.get(),
            taskManager = scope.get(),
            savedDeviceIdProvider = scope.get(),
            logger = scope.get(),
            remoteLogger = scope.get(),
        )
}
