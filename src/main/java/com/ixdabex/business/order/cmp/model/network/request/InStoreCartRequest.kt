/*
 * Holds an in-store cart request: a type string, provider identifiers, user details, cart items
 * and a provider cart discount, all serialized with kotlinx.serialization.
 */
package com.ixdabex.business.order.cmp.model.network.request

import com.ixdabex.business.order.cmp.model.network.InStoreNetworkCartItem
import kotlinx.serialization.Serializable

@Serializable
internal data class InStoreCartRequest(
    val type: String,
    val serviceProviderDetailRequest: InStoreCartServiceProviderDetailsRequest,
    val userDetail: InStoreCartUserDetail,
    val items: List<InStoreNetworkCartItem>,
    val serviceProviderCartDiscount: Double
)
