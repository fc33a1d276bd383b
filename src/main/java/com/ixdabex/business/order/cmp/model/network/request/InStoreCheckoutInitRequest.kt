/*
 * Carries a checkout type, a version number and a cart request as one kotlinx-serializable body
 * that is visible only inside this module.
 */
package com.ixdabex.business.order.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
internal data class InStoreCheckoutInitRequest(
    val checkoutType: String,
    val version: Int,
    val cartRequest: InStoreCartRequest,
)
