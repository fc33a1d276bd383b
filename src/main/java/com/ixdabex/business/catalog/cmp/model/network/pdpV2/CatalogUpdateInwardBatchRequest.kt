/*
 * Holds a serializable inward batch update: four identifier strings are required, and every other
 * field is optional and defaults to null.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import com.ixdabex.business.catalog.cmp.model.network.Image
import com.ixdabex.business.catalog.cmp.model.network.VendorDetails
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the four ID strings is missing, while absent nullable fields simply
 * take their null default.
 */
@Serializable
data class CatalogUpdateInwardBatchRequest(
    val inwardBatchId: String,
    val sellableBatchId: String,
    val listingId: String,
    val unitId: String,
    val mrp: Int? = null,
    val barcode: String? = null,
    val invoiceNumber: String? = null,
    val quantity: Double? = null,
    val oldQuantity: Double? = null,
    val expiry: Long? = null,
    val vendorDetails: VendorDetails? = null,
    val imagesDetails: List<Image>? = null,
    val purchasePrice: Int? = null,
    val batchNumber: String? = null,
) {
    companion object {
    }
}
