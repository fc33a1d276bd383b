package com.ixdabex.business.orderdata.kmp.model.action.packing

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import com.ixdabex.business.orderdata.kmp.model.network.request.FulfilmentUpdateImage
import kotlinx.serialization.Serializable

/**
 * Packing action payload. If images or modifiedOrderMap is missing when decoding, images becomes
 * null and modifiedOrderMap becomes an empty map.
 */
@Serializable
data class PackedActionData(
    val id: String,
    val orderVersion: Int,
    val fulfilmentId: String,
    val images: List<FulfilmentUpdateImage>? = null,
    val modifiedOrderMap: Map<String, Int> = mutableMapOf()
) : BaseActionData() {
    // The order id is the action's id; a getter only, so it is not serialized.
    override val orderId: String
        get() = id
}
