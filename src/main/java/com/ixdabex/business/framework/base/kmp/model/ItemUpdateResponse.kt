/*
 * Serializable success flag paired with an UpdateResponse payload, with no code field, unlike
 * BaseResponse.
 */
package com.ixdabex.business.framework.base.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class ItemUpdateResponse(
    val success: Boolean,
    val response: UpdateResponse
)
