/*
 * Holds seven resource instances, each wrapped in a Lazy that callers read through value. The
 * argument inside each lazy(...) is built as soon as the object initializes. Only the call that
 * turns that instance into the cached value waits for the first read.
 */
package com.ixdabex.business.designsystem.components

import com.ixdabex.business.catalog.cmp.CatalogPricingResources
import com.ixdabex.business.catalog.cmp.CatalogStockResources
import com.ixdabex.business.catalog.cmp.CatalogStockResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockCountResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockPlaceholderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockReduceResourceSupplier

// Lazily created stock and pricing resources, each built on first access.
object DiskCacheProviders {
    val catalogPricingResources = lazy(CatalogPricingResources(2))
    val catalogStockResources = lazy(CatalogStockResources(3))
    val diskCacheProvider = lazy(coil3.disk.b(3))
    val catalogStockResourceSupplier = lazy(CatalogStockResourceSupplier(3))
    val catalogStockCountResourceSupplier = lazy(CatalogStockCountResourceSupplier(3))
    val catalogStockPlaceholderResourceSupplier = lazy(CatalogStockPlaceholderResourceSupplier(3))
    val catalogStockReduceResourceSupplier = lazy(CatalogStockReduceResourceSupplier(2))
}
