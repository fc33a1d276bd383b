/*
 * Pairs a provider id with its organization id for cart serialization.
 */
package com.ixdabex.business.order.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
internal data class InStoreCartServiceProviderDetailsRequest(
    val id: String,
    val organizationId: String
)
