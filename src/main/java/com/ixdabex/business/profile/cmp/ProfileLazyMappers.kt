package com.ixdabex.business.profile.cmp

import com.ixdabex.business.catalog.cmp.CatalogMixedResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogReasonResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogEditResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogSecondaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogQuaternaryResourceInitializer

/**
 * Each property is built on first read, so unused ones cost nothing. With lazy's default mode,
 * only one thread runs each initializer.
 */
object ProfileLazyMappers {
    val categoryMapper by lazy(CatalogMixedResourceSupplier(7))
    val productMapper by lazy(CatalogReasonResourceSupplier(7))
    val sortMapper by lazy(CatalogEditResourceSupplier(7))
    val filterMapper by lazy(CatalogSecondaryResourceInitializer(7))
    val priceFormatter by lazy(CatalogQuaternaryResourceInitializer(8))
}
