/*
 * Serializable input for packing an order: order id, order version, fulfilment id and a
 * string-to-int map that defaults to empty.
 */
package com.ixdabex.business.orderdata.kmp.model.action.neworder

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import kotlinx.serialization.Serializable

@Serializable
data class PackActionData(
    val id: String,
    val orderVersion: Int,
    val fulfilmentId: String,
    val modifiedOrderMap: Map<String, Int> = mutableMapOf()
) : BaseActionData() {
    /**
     * Overrides the inherited orderId to return id, so both names read the same value.
     */
    override val orderId: String get() = id
}
