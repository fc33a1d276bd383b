/*
 * Serializable ingestion reply carrying a success flag that may be null.
 */
package com.ixdabex.business.analytics.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class FoxtrotIngestionSuccessResponse(val success: Boolean?)
