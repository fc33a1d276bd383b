/*
 * Bundles an id, a fulfilment id, a fulfilment state and the update images for an image-tag action
 * as serializable BaseActionData.
 */
package com.ixdabex.business.orderdata.kmp.model.action.imagetag

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import com.ixdabex.business.orderdata.kmp.model.network.request.FulfilmentUpdateImage
import com.ixdabex.business.vault.kmp.model.order.FulfillmentState
import kotlinx.serialization.Serializable

@Serializable
data class ImageTagToStateActionData(
    val id: String,
    val fulfilmentId: String,
    val fulfilmentState: FulfillmentState,
    val images: List<FulfilmentUpdateImage>,
) : BaseActionData() {
    /**
     * Reads id on each access, so orderId and id always return the same value.
     */
    override val orderId: String
        get() = id
}
