/*
 * Wraps the user's phone number, which may be null, for serialization.
 */
package com.ixdabex.business.order.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
internal data class InStoreCartUserDetail(
    val phoneNumber: String?
)
