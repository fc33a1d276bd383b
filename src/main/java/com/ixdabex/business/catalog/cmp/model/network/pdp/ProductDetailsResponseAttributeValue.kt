/*
 * Serializable attribute entry pairing an identifier with its value and display name; decoding
 * needs all three strings, since none has a default.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsResponseAttributeValue(
    val identifier: String,
    val value: String,
    val displayName: String
)
