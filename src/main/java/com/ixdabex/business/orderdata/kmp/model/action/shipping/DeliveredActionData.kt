/*
 * Serializable data for a delivered action: order id, order version, fulfilment id and optional
 * images, which are null when absent.
 */
package com.ixdabex.business.orderdata.kmp.model.action.shipping

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import com.ixdabex.business.orderdata.kmp.model.network.request.FulfilmentUpdateImage
import kotlinx.serialization.Serializable

@Serializable
data class DeliveredActionData(
    val id: String,
    val orderVersion: Int,
    val fulfilmentId: String,
    val images: List<FulfilmentUpdateImage>? = null,
) : BaseActionData() {
    /**
     * orderId simply returns id.
     */
    override val orderId: String
        get() = id
}
