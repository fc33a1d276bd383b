/*
 * Serializable response wrapper whose only field holds the returned items object.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import kotlinx.serialization.Serializable

@Serializable
data class CatalogUnitsByBarcodeResponse(
    val items: CatalogUnitsByBarcodeResponseItems,
)
