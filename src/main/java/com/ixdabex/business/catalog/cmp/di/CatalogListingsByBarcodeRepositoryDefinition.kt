/*
 * Creates a CatalogListingsByBarcodeRepository around a single dependency resolved from the scope
 * by type. It is internal to the module and makes no use of call-site parameters.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.repository.CatalogListingsByBarcodeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CatalogListingsByBarcodeRepositoryDefinition :
    Function2<Scope, ParametersHolder, CatalogListingsByBarcodeRepository> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogListingsByBarcodeRepository {
        return CatalogListingsByBarcodeRepository(
            scope.get()
        )
    }
}
