/*
 * Creates the STOCK_IMAGES CatalogImageUploadManager from a Koin scope; it matches
 * CatalogSingleFactory's variant 0 except for the type.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManagerType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StockImagesUploadManagerFactory : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Each of the six get() calls resolves its constructor parameter's type from the scope.
        return CatalogImageUploadManager(
            CatalogImageUploadManagerType.STOCK_IMAGES,
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
