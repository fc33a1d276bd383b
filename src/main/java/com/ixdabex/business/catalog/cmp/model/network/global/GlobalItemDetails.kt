/*
 * A global catalog item as decoded, with its unit id, name and price, plus optional display
 * details.
 */
package com.ixdabex.business.catalog.cmp.model.network.global

import com.ixdabex.business.catalog.cmp.model.network.AttributesInServiceProviderItem
import com.ixdabex.business.catalog.cmp.model.network.Image
import com.ixdabex.business.catalog.cmp.model.network.Price
import kotlinx.serialization.Serializable

/**
 * Decoding fails when unitId, name or price is absent; every other field falls back to null.
 */
@Serializable
data class GlobalItemDetails(
    val unitId: String,
    val name: String,
    val displayMeasurement : String?= null,
    val brand : String? = null,
    val images : List<Image>? = null,
    val price: Price,
    val attributes: AttributesInServiceProviderItem? = null
)
