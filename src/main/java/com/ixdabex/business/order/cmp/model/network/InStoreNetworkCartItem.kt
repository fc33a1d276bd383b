/*
 * Serializable model of one in-store cart item, with its measurement nested one level down.
 */
package com.ixdabex.business.order.cmp.model.network

import com.ixdabex.business.order.cmp.model.network.response.BaseMeasurement
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding throws if any field is missing.
 */
@Serializable
data class InStoreNetworkCartItem(
    val type: String,
    val listingId: String,
    val unitId: String,
    val name: String,
    val price: InStoreNetworkCartItemPrice,
    val measurement: Measurement,
    val itemUnits: Float,
    val sellableBatchId: String,
    val allowFractionalQuantity: Boolean,
) {
    /**
     * Wraps baseMeasurement in its own encoded object.
     */
    @Serializable
    data class Measurement(
        val baseMeasurement: BaseMeasurement,
    )
}
