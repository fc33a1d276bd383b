/*
 * Holds AnalyticsData entries keyed by string, serializable with kotlinx.serialization.
 */
package com.ixdabex.business.home.cmp.chimera

import kotlinx.serialization.Serializable

@Serializable
data class HomeAnalyticsConfig(
    val analyticsData: Map<String, AnalyticsData>
)
