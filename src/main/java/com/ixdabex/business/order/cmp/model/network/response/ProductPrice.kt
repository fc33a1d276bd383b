/*
 * Serializable pair of required integer price fields, retailValue and value, with no stated unit.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductPrice(
    val retailValue: Int,
    val value: Int
)
