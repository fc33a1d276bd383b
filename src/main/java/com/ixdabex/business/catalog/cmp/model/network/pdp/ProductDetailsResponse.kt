/*
 * Decodes a product details payload with kotlinx.serialization; only unitDetails must be present,
 * while the listing, variant info and variant children fields fall back to null when absent.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsResponse(
    val unitDetails: ProductDetailsResponseUnitDetails,
    val listingDetails: ProductDetailsResponseListingDetails? = null,
    val variantInfo: ProductDetailsResponseVariantInfo? = null,
    val variantChildren: List<ProductDetailsResponseVariantChildren>? = null
)
