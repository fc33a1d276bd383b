/*
 * Builds a MapSDKInitializer for Koin from the Context resolved in the given scope, ignoring the
 * parameters; each invocation creates a new instance.
 */
package com.ixdabex.business.storeonboarding.cmp.di

import android.content.Context
import com.ixdabex.business.storeonboarding.cmp.MapSDKInitializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MapSDKInitializerFactory : Function2<Scope, ParametersHolder, MapSDKInitializer> {
    override fun invoke(scope: Scope, params: ParametersHolder): MapSDKInitializer {
        return MapSDKInitializer(
            scope.get<Context>()
        )
    }
}
