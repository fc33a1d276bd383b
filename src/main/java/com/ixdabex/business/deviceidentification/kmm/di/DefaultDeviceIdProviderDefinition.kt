/*
 * Koin definition that creates a RandomDeviceIdProvider from nothing in the scope; registered as
 * single, one instance serves every lookup of that type.
 */
package com.ixdabex.business.deviceidentification.kmm.di

import com.ixdabex.business.deviceidentification.kmm.providers.RandomDeviceIdProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefaultDeviceIdProviderDefinition : Function2<Scope, ParametersHolder, RandomDeviceIdProvider> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RandomDeviceIdProvider = RandomDeviceIdProvider()
}
