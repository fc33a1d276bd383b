/*
 * Holds one catalog item decoded from network data with kotlinx.serialization, including
 * identifiers, display details, prices, stock and active flags, and nested category, attribute and
 * batch data.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

/**
 * The generated serializer requires unitId, listingId, name, originalPrice, maxQuantity and
 * updatedAt, so decoding fails if any is absent; each other field becomes null when missing.
 */
@Serializable
data class ServiceProviderItem(val unitId: String,
                               val listingId: String,
                               val name: String,
                               val images: List<Image>? = null,
                               val brand: String? = null,
                               val displayMeasurement: String? = null,
                               val originalPrice: Price,
                               val sellerPrice: Price? = null,
                               val productCategory: ProductCategoryInServiceProviderItem? = null,
                               val maxQuantity: Int,
                               val inStock: Boolean? = null,
                               val isActive: Boolean? = null,
                               val attributes: AttributesInServiceProviderItem? = null,
                               val sellableBatchInfo: SellableBatchInfoInServiceProviderItem? = null,
                               val updatedAt: Long)
