/*
 * Serializable envelope pairing a success flag with the server time payload.
 */
package com.ixdabex.business.network.servertime

import kotlinx.serialization.Serializable

@Serializable
internal data class ServerTimeResponse(
    val success: Boolean,
    val data: ServerTimeSuccessResponse,
)
