/*
 * Bundles the app context, a Location and a source filter into one serializable object; no
 * property has a default, so decoding fails if any field is missing.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import com.ixdabex.business.framework.base.kmp.model.Location
import kotlinx.serialization.Serializable

@Serializable
data class CatalogListingsByBarcodeRequestContext(
    val appContext: CatalogListingsByBarcodeRequestAppContext,
    val location: Location,
    val sourceFilter: CatalogListingsByBarcodeRequestSourceFilter
)
