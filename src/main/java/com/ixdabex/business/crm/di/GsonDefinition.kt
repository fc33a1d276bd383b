/*
 * Koin definition that creates a new default Gson each time it is invoked.
 */
package com.ixdabex.business.crm.di

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GsonDefinition : Function2<Scope, ParametersHolder, Gson> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Gson {
        return Gson()
    }
}
