/*
 * Serializable settings of a message, excepted brands and a percentage; each field defaults to
 * null when absent from decoded input.
 */
package com.ixdabex.business.catalog.cmp.chimera

import kotlinx.serialization.Serializable

@Serializable
data class CatalogProductActionMrpNudgeConfig(
    val message: String? = null,
    val brandsWithException: List<String>? = null,
    val allowedRangeInPercentage: Int? = null
)
