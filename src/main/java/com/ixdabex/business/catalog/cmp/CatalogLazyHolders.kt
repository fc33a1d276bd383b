/*
 * Holds catalog resource lookups as Lazy values. Each supplier, built with argument 0, runs on the
 * first read of its value, and later reads reuse that result.
 */
package com.ixdabex.business.catalog.cmp

object CatalogLazyHolders {
    val categoryResources = lazy(CategoryResourceSupplier(0))
    val catalogDrawableResources = lazy(CatalogDrawableResourceSupplier(0))
    val catalogEmptyStateResources = lazy(CatalogEmptyStateResourceSupplier(0))
    val catalogDrawableFactoryResources = lazy(CatalogDrawableResourceFactory(0))
    val catalogMixedResources = lazy(CatalogMixedResourceFactory(0))
    val catalogSecondaryDrawableResources = lazy(CatalogDrawableResourceSupplier2(0))
}
