/*
 * Nests the app-specific request options under a single serialized data property.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import kotlinx.serialization.Serializable

@Serializable
data class CatalogListingsByBarcodeRequestAppContext(
    val data: CatalogListingsByBarcodeRequestAppContextData
)
