/*
 * Holds catalog and coil objects as private lazy holders, plus three drawable references for the
 * home module, in one internal singleton. Touching any member initializes the object. That runs
 * every constructor call below in declaration order and resolves storeImage at once.
 * catalogCardIcon and disputesCardIcon wait until their first read.
 */
package com.ixdabex.business.home.cmp

import com.ixdabex.business.catalog.cmp.CatalogBarcodeResources
import com.ixdabex.business.catalog.cmp.CatalogOfferResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPricingResources
import com.ixdabex.business.catalog.cmp.CatalogProductResources
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStatusRejectedResources
import com.ixdabex.business.catalog.cmp.CatalogStatusReviewResources
import com.ixdabex.business.catalog.cmp.CatalogStockCountResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockPlaceholderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockReduceResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockResources
import com.ixdabex.business.catalog.cmp.OfferResourceSupplier
import com.ixdabex.business.catalog.cmp.UnitsResourceSupplier

// Lazy holders; each initializer runs only on first access.
internal object CatalogDependencies {

    /**
     * lazy receives the constructed object itself as its initializer. CatalogPricingResources(3)
     * is therefore built when the object initializes, and only the call into it waits for the
     * first value read.
     */
    private val catalogDependency26 = lazy(CatalogPricingResources(3))

    private val catalogDependency16 = lazy(UnitsResourceSupplier(6))

    private val coilDiskDependency = lazy(coil3.disk.b(4))

    private val catalogDependency13 = lazy(CatalogResourceSupplier(4))

    private val catalogDependency27 = lazy(CatalogStatusRejectedResources(3))

    private val catalogDependency9 = lazy(CatalogStockResourceSupplier(4))

    private val coilNetworkDependency = lazy(coil3.network.d(4))

    private val catalogDependency3 = lazy(CatalogStatusReviewResources(3))

    private val catalogDependency4 = lazy(CatalogBarcodeResources(3))

    private val catalogDependency25 = lazy(CatalogProductResources(3))

    private val coilKtorDependency = lazy(coil3.network.ktor3.d(4))

    /**
     * catalogDependency2 holds a coil3.network.ktor3 value despite its catalog-style name.
     */
    private val catalogDependency2 = lazy(coil3.network.ktor3.e(5))

    private val catalogDependency10 = lazy(CatalogStockCountResourceSupplier(4))

    private val catalogDependency15 = lazy(com.ixdabex.business.catalog.cmp.OfferResourceSupplier(4))

    private val catalogDependency14 = lazy(com.ixdabex.business.catalog.cmp.CatalogOfferResourceSupplier(5))

    private val catalogDependency11 = lazy(CatalogStockPlaceholderResourceSupplier(4))

    private val catalogDependency12 = lazy(CatalogStockReduceResourceSupplier(3))

    private val catalogDependency22 = lazy(CatalogStockResources(4))
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.home.cmp.generated.resources"
    /**
     * Reading catalogCardIcon.value calls drawableRes once and caches the result, so later reads
     * return that same value.
     */
    val catalogCardIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "catalogCardIcon") }
    val disputesCardIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "disputesCardIcon") }
    /**
     * Not wrapped in lazy, so drawableRes runs during object initialization and the field holds
     * the result directly instead of a Lazy.
     */
    val storeImage = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "storeImage")
    // compose-resources.py: end
}
