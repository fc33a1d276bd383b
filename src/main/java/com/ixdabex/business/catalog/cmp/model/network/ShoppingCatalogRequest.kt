/*
 * Holds price, quantity, batch, expiry and vendor values as a serializable data class where every
 * property is nullable and defaults to null, so any of them may be left out.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingCatalogRequest(
    val mrp: Int? = null,
    val sellingPrice: Int? = null,
    val barcode: String? = null,
    val quantity: Double? = null,
    val purchasePrice: Int? = null,
    val expiry: Long? = null,
    val batchNumber: String? = null,
    val vendorDetails: VendorDetails? = null,
    val invoiceNumber: String? = null,
    val oldQuantity: Double? = null,
    val updateFlow: String? = null,
    val reasonCode: String? = null,
) {
    /**
     * Being empty, the companion only gives extension functions a place to be declared as
     * ShoppingCatalogRequest.Companion members.
     */
    companion object
}
