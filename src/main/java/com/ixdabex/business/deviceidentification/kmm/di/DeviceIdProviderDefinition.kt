/*
 * Koin definition for DeviceIdProvider, taking the DeviceIdProviders bundle and the
 * DeviceIdPreferenceStore from the scope. The store is registered by DeviceIdBaseModule, not
 * DeviceIdModule.
 */
package com.ixdabex.business.deviceidentification.kmm.di

import com.ixdabex.business.deviceidentification.kmm.DeviceIdProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceIdProviderDefinition : Function2<Scope, ParametersHolder, DeviceIdProvider> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DeviceIdProvider =
        DeviceIdProvider(
            factory = scope.get(),
            preferenceStore = scope.get(),
        )
}
