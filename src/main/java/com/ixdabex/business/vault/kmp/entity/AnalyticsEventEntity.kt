/*
 * Serializable record of one analytics event, carrying scheduling fields (timestamp, processAfter,
 * isProcessing) and a free-form info map.
 */
package com.ixdabex.business.vault.kmp.entity

import com.ixdabex.business.vault.kmp.typeconvertor.AnySerializer
import kotlinx.serialization.Serializable

/**
 * Map values are typed Any, which kotlinx.serialization cannot handle on its own, so each value
 * goes through AnySerializer.
 */
@Serializable
data class AnalyticsEventEntity(
    val id: Long = 0,
    val isProcessing: Boolean = false,
    val tableName: String,
    val category: String,
    val eventName: String,
    val timestamp: Long,
    val processAfter: Long,
    // Dynamic data
    val analyticsInfo: Map<String, @Serializable(with = AnySerializer::class) Any>,
)
