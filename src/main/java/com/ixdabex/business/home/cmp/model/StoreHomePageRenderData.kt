/*
 * Carries the store name, address and feature cards for a Compose home page.
 */
package com.ixdabex.business.home.cmp.model

import androidx.compose.runtime.Stable
import com.ixdabex.business.home.cmp.model.ui.FeatureCardUiModel

@Stable
data class StoreHomePageRenderData(
    val storeName: String,
    val storeAddress: String,
    val featureCards: List<FeatureCardUiModel>
)
