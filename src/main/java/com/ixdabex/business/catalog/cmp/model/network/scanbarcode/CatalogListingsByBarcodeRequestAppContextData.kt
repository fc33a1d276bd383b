/*
 * Carries the one serializable onlyExactIdentifiers flag that sits inside the request's app
 * context.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import kotlinx.serialization.Serializable

@Serializable
data class CatalogListingsByBarcodeRequestAppContextData(
    val onlyExactIdentifiers: Boolean
)
