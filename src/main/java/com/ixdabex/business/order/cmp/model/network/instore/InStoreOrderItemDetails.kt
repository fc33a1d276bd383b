/*
 * A serializable record of one in-store order line, holding its units, measurement, prices,
 * fractional-quantity flag, name, audit entries and optional images.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import com.ixdabex.business.order.cmp.model.network.InStoreNetworkCartItem
import kotlinx.serialization.Serializable

/**
 * Every property except images is required when decoding; images has a default, so a missing key
 * decodes to null.
 */
@Serializable
data class InStoreOrderItemDetails(
    val orderId: String,
    val itemId: String,
    val itemUnits: Float,
    val measurement: InStoreNetworkCartItem.Measurement,
    val price: Double,
    val sellingPrice: Double,
    val allowFractionalQuantity: Boolean,
    val name: String,
    val itemAudits: List<InStoreOrderItemAudit>,
    val images: List<InStoreOrderImage>? = null
)
