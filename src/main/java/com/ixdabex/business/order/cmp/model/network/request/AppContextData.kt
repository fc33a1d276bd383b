/*
 * Serializable request payload with one flag, which must be present when decoding because it has
 * no default.
 */
package com.ixdabex.business.order.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class AppContextData(
    val onlyExactIdentifiers: Boolean
)
