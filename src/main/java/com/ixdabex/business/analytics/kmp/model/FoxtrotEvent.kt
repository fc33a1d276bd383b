/*
 * Serializable analytics event whose eventData values of any type are encoded through
 * AnySerializer, with the schema version defaulting to "v2" when not given.
 */
package com.ixdabex.business.analytics.kmp.model

import com.ixdabex.business.vault.kmp.typeconvertor.AnySerializer
import kotlinx.serialization.Serializable

@Serializable
data class FoxtrotEvent(
    val app: String,
    val eventSchemaVersion: String = "v2",
    val id: String,
    val eventType: String,
    val category: String,
    val groupingKey: String,
    val time: Long,
    val eventData: Map<String, @Serializable(with = AnySerializer::class) Any>
)
