/*
 * Koin definition assembling DeviceIdProviders from three providers, each resolved by the declared
 * type of its parameter. Whichever definitions match those types end up in DeviceIdProvider's
 * saved, Android id and bullsEye fallback slots.
 */
package com.ixdabex.business.deviceidentification.kmm.di

import com.ixdabex.business.deviceidentification.kmm.factory.DeviceIdProviders
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceIdProviderFactoryDefinition : Function2<Scope, ParametersHolder, DeviceIdProviders> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DeviceIdProviders =
        DeviceIdProviders(
            savedDeviceIdProvider = scope.get(),
            androidIdDeviceIdProvider = scope.get(),
            bullsEyeDeviceIdProvider = scope.get(),
        )
}
