/*
 * Serializable response body that carries a list of Owner entries under the users key.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UserBusinessOwnerTrueResponse(
    val users: List<Owner>,
)
