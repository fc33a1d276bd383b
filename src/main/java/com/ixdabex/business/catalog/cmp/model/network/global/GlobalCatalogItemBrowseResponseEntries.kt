/*
 * Serializable browse entries holding listing summaries and unit item details.
 */
package com.ixdabex.business.catalog.cmp.model.network.global

import com.ixdabex.business.catalog.cmp.model.network.ServiceProviderItem
import kotlinx.serialization.Serializable

@Serializable
data class GlobalCatalogItemBrowseResponseEntries(
    val listingSummaries: List<ServiceProviderItem> = emptyList(),
    val unitSummaries: List<GlobalItemDetails>
)
