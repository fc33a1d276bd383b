package com.ixdabex.business.order.cmp.model.ui.instore

/**
 * One line of an in-store order as shown on screen; amounts are in rupees.
 */
data class InStoreOrderItem(
    val itemId: String,
    val imageUrl: String,
    val productName: String,
    val unit: String,
    val price: Double,
    val unitCount: Int,
    val packPrice: Double,
    val pricePerUnit: Double,
    val displayUnitVariant: String,
    val quantity: Float,
    val allowFractionalQuantity: Boolean,
    val sellerSku: String,
    val measurementUnit: String,
    val measurementValue: Float,
    val subCategory: String,
    val childSkuUnit: String,
)
