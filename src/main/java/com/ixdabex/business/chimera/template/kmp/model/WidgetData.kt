/*
 * Serializable widget payload with optional id, resolution and raw JSON metadata.
 */
package com.ixdabex.business.chimera.template.kmp.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class WidgetData(
    val id: String? = null,
    val resolution: Resolution? = null,
    val metaData: JsonObject? = null,
)
