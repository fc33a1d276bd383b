package com.ixdabex.business.crm.di

import com.valdano.crm.api.CRMCore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns the CRMCore instance at resolution time instead of building a client.
 */
internal class ApiClientDefinition : Function2<Scope, ParametersHolder, CRMCore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CRMCore {
        return CRMCore.getInstance()
    }
}
