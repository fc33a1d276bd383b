/*
 * Koin definition function returning a new FeatureManagerImpl per call, typed as Any? and using
 * neither scope nor parameters.
 */
package com.ixdabex.business.framework.base.kmp.di

import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManagerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureManagerFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = FeatureManagerImpl()
}
