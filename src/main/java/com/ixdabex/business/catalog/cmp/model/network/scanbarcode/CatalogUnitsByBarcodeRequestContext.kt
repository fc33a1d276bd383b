/*
 * Bundles an app context, a location and a source filter into one kotlinx-serializable data class
 * used as a barcode request context.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import com.ixdabex.business.framework.base.kmp.model.Location
import kotlinx.serialization.Serializable

@Serializable
data class CatalogUnitsByBarcodeRequestContext(
    val appContext: CatalogListingsByBarcodeRequestAppContext,
    val location: Location,
    val sourceFilter: CatalogUnitsByBarcodeRequestSourceFilter,
)
