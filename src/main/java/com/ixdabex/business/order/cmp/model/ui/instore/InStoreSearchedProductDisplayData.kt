/*
 * Holds one product search result as a single serializable value, bundling its identifiers,
 * display text, prices and stock quantities.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

import kotlinx.serialization.Serializable

/**
 * Only sellingPrice, mrp, quantity and availableQuantity can be reassigned; data-class equals and
 * hashCode include them, so changing them changes equality.
 */
@Serializable
data class InStoreSearchedProductDisplayData(
    val listingId: String,
    val unitId: String,
    val itemId: String,
    val sellableBatchId: String,
    val skuCode: String,
    val imageUrl: String,
    val name: String,
    val brand: String?,
    val ean: String?,
    val totalBatchCount: Int,
    val quantityDisplayText: String,
    var sellingPrice: Double,
    var mrp: Double,
    var quantity: Float,
    var availableQuantity: Float,
    val allowFractionalQuantity: Boolean,
    val isBatchedProduct: Boolean,
    val baseMeasurementUnit: String,
    val baseQuantity: Float,
    val exactMatch: Boolean
)
