/*
 * Ties a checkout ID to its checkout type and version number in one kotlinx-serializable body.
 */
package com.ixdabex.business.order.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class InStoreCreateOrderRequest(
    val checkoutType: String,
    val checkoutId: String,
    val version: Int,
)
