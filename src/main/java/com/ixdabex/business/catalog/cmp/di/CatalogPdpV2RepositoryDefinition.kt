/*
 * Builds CatalogPdpV2Repository from one dependency resolved from the scope. The internal modifier
 * limits the definition to this module, and call-site parameters are ignored.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.repository.CatalogPdpV2Repository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CatalogPdpV2RepositoryDefinition : Function2<Scope, ParametersHolder, CatalogPdpV2Repository> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogPdpV2Repository {
        return CatalogPdpV2Repository(scope.get())
    }
}
