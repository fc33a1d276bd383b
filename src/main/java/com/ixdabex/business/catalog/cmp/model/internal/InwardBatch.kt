/*
 * Holds one batch's prices, quantity, expiry, identifiers, vendor, invoice and images as a
 * serializable value in which every field is optional.
 */
package com.ixdabex.business.catalog.cmp.model.internal

import com.ixdabex.business.catalog.cmp.model.network.Image
import com.ixdabex.business.catalog.cmp.model.network.VendorDetails
import kotlinx.serialization.Serializable

/**
 * With every property defaulting to null, a serialized form missing any key still decodes; prices
 * are whole Ints, while quantity is a Double and so may be fractional.
 */
@Serializable
data class InwardBatch(

    val sellingPrice: Int? = null,

    val mrp: Int? = null,

    val quantity: Double? = null,

    val externalSellableBatchId: String? = null,

    val expiry: Long? = null,

    val batchNumber: String? = null,

    val barcode: String? = null,

    val vendorDetails: VendorDetails? = null,

    val invoiceNumber: String? = null,

    val images: List<Image>? = null,

    val purchasePrice: Int? = null

)
