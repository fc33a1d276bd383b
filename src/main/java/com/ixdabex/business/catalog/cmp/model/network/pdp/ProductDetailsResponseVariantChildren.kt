/*
 * Serializable variant child: unit ID, optional listing ID (null when absent), and a
 * string-to-string attribute map.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsResponseVariantChildren(
    val unitId: String,
    val listingId: String? = null,
    val attributeMapping: Map<String, String>
)
