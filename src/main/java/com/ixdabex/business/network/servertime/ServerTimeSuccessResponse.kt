/*
 * Serializable payload that holds the server time as a numeric epoch value.
 */
package com.ixdabex.business.network.servertime

import kotlinx.serialization.Serializable

@Serializable
internal data class ServerTimeSuccessResponse(
    val epoch: Long,
)
