/*
 * Holds one inward stock batch of a catalog listing, decoded with kotlinx.serialization, with
 * three required identifiers and the remaining fields optional.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import com.ixdabex.business.catalog.cmp.model.network.Image
import com.ixdabex.business.catalog.cmp.model.network.VendorDetails
import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogItemPrice
import kotlinx.serialization.Serializable

/**
 * Only the three ids lack defaults, so a payload missing any of them fails to decode, while other
 * absent fields become null; quantities are Double and may be fractional.
 */
@Serializable
data class CatalogFetchInwardBatchListData(
    val sellableBatchId: String,
    val batchId: String,
    val listingId: String,
    val mrp: Int? = null,
    val sellingPrice: CatalogItemPrice? = null,
    val inwardQuantity: Double? = null,
    val onHandQuantity: Double? = null,
    val externalSellableBatchId: String? = null,
    val expiry: Long? = null,
    val barcode: String? = null,
    val vendorDetails: VendorDetails? = null,
    val invoiceNumber: String? = null,
    val imagesDetails: List<Image>? = null,
    val batchNumber: String? = null,
    val createdAt: Long? = null,
    val updatedAt: Long? = null,
    val purchasePrice: Int? = null,
)
