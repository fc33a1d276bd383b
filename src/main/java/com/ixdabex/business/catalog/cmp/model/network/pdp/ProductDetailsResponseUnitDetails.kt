/*
 * Describes one unit in a product-details network response as a kotlinx.serialization model,
 * pairing catalog pricing, status and tax data with display fields and identifier lists.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import com.ixdabex.business.catalog.cmp.model.network.AttributesInServiceProviderItem
import com.ixdabex.business.catalog.cmp.model.network.Image
import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogHsnData
import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogItemPrice
import com.ixdabex.business.framework.base.kmp.model.catalog.Status

import kotlinx.serialization.Serializable

/**
 * Only id, name and price lack defaults, so decoding fails when any of them is absent; every other
 * property becomes null when its key is missing, so callers must null-check those before use.
 */
@Serializable
data class ProductDetailsResponseUnitDetails(
    val id: String,
    val name: String,
    val displayName: String? = null,
    val brand: String? = null,
    val images: List<Image>? = null,
    val displayMeasurement: String? = null,
    val productType: String? = null,
    val originalPrice: CatalogItemPrice? = null,
    val sellerPrice: CatalogItemPrice? = null,
    val maxQuantity: Int? = null,
    val categoryIds: List<String>? = null,
    val status: Status? = null,
    val skuCode: String? = null,
    val attributes : AttributesInServiceProviderItem? = null,
    val unitSubType: String? = null,
    val price: CatalogItemPrice,
    val identifiers: List<Identifier>? = null,
    val taxDetails: CatalogHsnData? = null,
    val additionalIdentifiers: List<Identifier>? = null,
)
