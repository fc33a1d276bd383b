/*
 * Resolves all fourteen CatalogStockInwardViewModel arguments from the Koin scope whenever the
 * definition is invoked. Twelve are resolved by type alone; the two CatalogImageUploadManager
 * arguments are resolved by qualifier.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManagerType
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The Koin definition of CatalogStockInwardViewModel. The module builds it with variant 1, the
 * only variant there is; the parameters are not read.
 */
class StockInwardViewModelFactory(private val variant: Int) : Function2<Scope, ParametersHolder, CatalogStockInwardViewModel> {
    /**
     * The two image upload managers share one type, so the named qualifiers tell them apart. The
     * arguments are positional: product images must come eighth and stock images ninth. Swapping
     * them would still compile but would mix up the two uploads.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): CatalogStockInwardViewModel =
        CatalogStockInwardViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get<CatalogImageUploadManager>(named(CatalogImageUploadManagerType.PRODUCT_IMAGES)),
            p1.get<CatalogImageUploadManager>(named(CatalogImageUploadManagerType.STOCK_IMAGES)),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
        )
}
