/*
 * Serializable pair of prices plus a source string for one in-store cart item.
 */
package com.ixdabex.business.order.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class InStoreNetworkCartItemPrice(
    val sellingPrice: Double,
    val price: Double,
    val source: String
)
