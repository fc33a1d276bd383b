/*
 * Serializable product line with mutable quantity and prices, in which totalSellingPrice is stored
 * and is not recomputed when quantity or sellingPrice change.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

import kotlinx.serialization.Serializable

@Serializable
data class ProductData(
    val listingId: String,
    val unitId: String,
    val name: String,
    var quantity: Float,
    var sellingPrice: Double,
    var totalSellingPrice: Double,
)
