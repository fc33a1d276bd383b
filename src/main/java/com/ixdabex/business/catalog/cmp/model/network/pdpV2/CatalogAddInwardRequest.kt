package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import com.ixdabex.business.catalog.cmp.model.network.Image
import com.ixdabex.business.catalog.cmp.model.network.VendorDetails
import kotlinx.serialization.Serializable

/**
 * Represents a catalog inward request for adding new stock.
 */
@Serializable
data class CatalogAddInwardRequest(
    val listingId: String,
    val unitId: String,
    val mrp: Int,
    val sellingPrice: Int,
    val purchasePrice: Int? = null,
    val externalSellableBatchId: String? = null,
    val barcode: String? = null,
    val quantity: Double,
    val expiry: Long? = null,
    val vendorDetails: VendorDetails? = null,
    val invoiceNumber: String? = null,
    val images: List<Image>? = null,
    val batchNumber: String? = null
)
