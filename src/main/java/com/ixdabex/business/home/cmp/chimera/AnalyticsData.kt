package com.ixdabex.business.home.cmp.chimera

import com.ixdabex.business.framework.base.kmp.model.LocalizableData
import kotlinx.serialization.Serializable

// Config Models
@Serializable
data class AnalyticsData(
    val title: LocalizableData,
    val subTitle: LocalizableData,
    val description: LocalizableData,
    val visible: Boolean = false,
    val position: Int,
    val lowerThreshold: Double = 0.0,
    val upperThreshold: Double = 0.0,
    val lowerThresholdInLong: Long = 0,
    val upperThresholdInLong: Long = 0
)
