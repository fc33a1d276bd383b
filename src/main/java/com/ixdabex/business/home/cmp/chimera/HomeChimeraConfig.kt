/*
 * Bundles home analytics, store-close reasons and the order image upload flow type into one
 * serializable value.
 */
package com.ixdabex.business.home.cmp.chimera

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every field must be present when decoding.
 */
@Serializable
data class HomeChimeraConfig(
    val homeAnalyticsConfig: HomeAnalyticsConfig,
    val storeCloseReasonsConfig: StoreCloseReasonsConfig,
    val orderImageUploadFlowType: Long,
)
