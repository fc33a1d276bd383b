/*
 * Serializable wrapper whose only field, items, must be present when decoded.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import kotlinx.serialization.Serializable

@Serializable
data class CatalogListingsByBarcodeResponse(
    val items: CatalogListingsByBarcodeResponseItems,
)
