/*
 * Holds one catalog unit decoded from a barcode lookup response; only unitId and name are
 * required, and every other field defaults to null.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import com.ixdabex.business.catalog.cmp.model.network.Image
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, decoding fails if unitId or name is missing, while absent optional
 * fields decode as null.
 */
@Serializable
data class CatalogUnitsByBarcodeResponseEntry(
    val unitId: String,
    val name: String,
    val brand: String? = null,
    val displayMeasurement: String? = null,
    val images: List<Image>? = null,
    val skuCode: String? = null,
    val eanCodes: List<String>? = null,
    val exactMatch: Boolean? = null,
)
