/*
 * Serializable holder for the variant attributes of a product-details response.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsResponseVariantInfo(
    val attributes: List<ProductDetailsResponseVariantInfoAttribute>
)
