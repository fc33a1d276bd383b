/*
 * Holds one product's identifiers and preformatted price, quantity and image text as immutable
 * values, where the five optional fields may be null.
 */
package com.ixdabex.business.designsystem.component.product

/**
 * Instances with equal fields compare equal, and copy() can replace single fields.
 */
data class BaseProductData(
    val id: String,
    val unitId: String?,
    val listingId: String?,
    val serviceProviderItemId: String?,
    val title: String,
    val quantityDisplayText: String?,
    val sellingPriceText: String,
    val mrpText: String,
    val imageUrl: String?,
    val amount: String,
)
