/*
 * Immutable record of one product line in the order, holding its identifiers, display text, prices
 * and quantities; quantity is a Float while quantityForPrint is an Int, and changes need copy.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

data class InStoreCreateNewOrderProductData(
    val listingId: String,
    val unitId: String,
    val itemId: String,
    val skuCode: String,
    val imageUrl: String,
    val name: String,
    val quantityDisplayText: String,
    val sellingPrice: Double,
    val quantity: Float,
    val quantityForPrint: Int,
    val mrp: Double,
    val totalSellingPrice: Double,
    val allowFractionalQuantity: Boolean,
    val baseMeasurementUnit: String,
    val baseQuantity: Float,
    val sellableBatchId: String
)
