package com.ixdabex.business.web.models

import kotlinx.serialization.Serializable

/**
 * uri has no default, so decoding fails when the "uri" key is absent.
 */
@Serializable
data class OpenIntentModel(
    val uri: String,
)
