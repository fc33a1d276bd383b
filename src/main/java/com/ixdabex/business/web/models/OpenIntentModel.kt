package com.ixdabex.business.web.models

import kotlinx.serialization.Serializable

/**
 * uri, action and packageName have no default, so decoding fails when one of those keys is absent.
 */
@Serializable
data class OpenIntentModel(
    val uri: String,
    val action: String,
    val packageName: String,
    val mimeType: String? = null,
    val requestCode: Int = 0,
    val isBringToFront: Boolean = false,
)
