/*
 * Serializable suggested-places payload; every field is nullable and defaults to null, and
 * individual place entries may also be null.
 */
package com.ixdabex.business.framework.base.kmp.model.atlas

import kotlinx.serialization.Serializable

@Serializable
data class SuggestPlacesResponse(
    val places: List<Place?>? = null,
    val keyword: String? = null,
    val feedbackId: String? = null
)
