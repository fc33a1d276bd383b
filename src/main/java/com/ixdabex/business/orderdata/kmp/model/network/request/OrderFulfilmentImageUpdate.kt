/*
 * Action subtype tagged ORDER_FULFILMENT_IMAGE_UPDATE; fulfilmentId is required, while the state
 * and image list may be omitted and decode to null.
 */
package com.ixdabex.business.orderdata.kmp.model.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ORDER_FULFILMENT_IMAGE_UPDATE")
data class OrderFulfilmentImageUpdate(
    val fulfilmentId: String,
    val fulfilmentState: String? = null,
    val images: List<FulfilmentUpdateImage>? = null
) : Action()
