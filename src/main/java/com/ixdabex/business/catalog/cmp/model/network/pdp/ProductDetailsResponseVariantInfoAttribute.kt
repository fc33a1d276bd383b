/*
 * Serializable model of one variant attribute with its list of values; only name may be null.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsResponseVariantInfoAttribute(
    val identifier: String,
    val name: String?,
    val displayName: String,
    val displayType: String,
    val attributeValues: List<ProductDetailsResponseAttributeValue>
)
