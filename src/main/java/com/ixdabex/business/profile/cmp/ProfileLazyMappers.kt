/*
 * Singleton that groups the profile module's lazily built mapper and formatter values with its
 * string resource handles. Each lazy value runs its initializer once, on first read, and later
 * reads return the stored result. The string handles are built eagerly when the object loads, each
 * from the shared directory, a key and a number pair.
 */
package com.ixdabex.business.profile.cmp

import com.ixdabex.business.catalog.cmp.CatalogMixedResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogReasonResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogEditResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogSecondaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogQuaternaryResourceInitializer

object ProfileLazyMappers {
    val categoryMapper by lazy(CatalogMixedResourceSupplier(7))
    val productMapper by lazy(CatalogReasonResourceSupplier(7))
    val sortMapper by lazy(CatalogEditResourceSupplier(7))
    val filterMapper by lazy(CatalogSecondaryResourceInitializer(7))
    val priceFormatter by lazy(CatalogQuaternaryResourceInitializer(8))
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.profile.cmp.generated.resources"
    /**
     * The number pairs run in sequence: each first number is one past the sum of the previous
     * pair. For example, 10+61 gives 71, so the next pair starts at 72.
     */
    val fulfilmentCenterLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "fulfilmentCenterLabel", 10, 61)
    val logoutLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "logoutLabel", 72, 35)
    val nameLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "nameLabel", 108, 33)
    val termsLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "termsLabel", 142, 34)
    val titleRes = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "titleRes", 177, 28)
    // compose-resources.py: end
}
