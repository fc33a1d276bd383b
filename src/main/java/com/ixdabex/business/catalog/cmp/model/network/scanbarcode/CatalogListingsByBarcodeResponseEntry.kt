/*
 * Carries one listing entry that kotlinx.serialization decodes from, or encodes to, the wire
 * format.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import com.ixdabex.business.catalog.cmp.model.network.Image
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless listingId, unitId and name are present; every other field defaults to
 * null, so missing keys decode without error.
 */
@Serializable
data class CatalogListingsByBarcodeResponseEntry(
    val listingId: String,
    val unitId: String,
    val name: String,
    val brand: String? = null,
    val displayMeasurement: String? = null,
    val images: List<Image>? = null,
    val itemId: String? = null,
    val skuCode: String? = null,
    val eanCodes: List<String>? = null,
    val exactMatch: Boolean? = null,
)
