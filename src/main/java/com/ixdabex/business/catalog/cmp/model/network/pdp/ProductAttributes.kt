/*
 * Serializable product attributes; the fractional-quantity flag stays null when the field is
 * absent.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import kotlinx.serialization.Serializable

@Serializable
data class ProductAttributes(
    val allowFractionalQuantity: Boolean? = null,
)
