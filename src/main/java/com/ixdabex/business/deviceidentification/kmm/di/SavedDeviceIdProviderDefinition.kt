/*
 * Koin definition creating SavedDeviceIdProvider with no arguments, so it takes nothing from the
 * scope; as a single, one instance is shared by every lookup.
 */
package com.ixdabex.business.deviceidentification.kmm.di

import com.ixdabex.business.deviceidentification.kmm.providers.SavedDeviceIdProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavedDeviceIdProviderDefinition : Function2<Scope, ParametersHolder, SavedDeviceIdProvider> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SavedDeviceIdProvider = SavedDeviceIdProvider()
}
