/*
 * Serializable wrapper holding one suggested-places payload; when the input has no success field,
 * success is set to true.
 */
package com.ixdabex.business.framework.base.kmp.model.atlas

import kotlinx.serialization.Serializable

@Serializable
data class SuggestPlacesNetworkResponseData(
    val data: SuggestPlacesResponse,
    val success: Boolean = true
)
