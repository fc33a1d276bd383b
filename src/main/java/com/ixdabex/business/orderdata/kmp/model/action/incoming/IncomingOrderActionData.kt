/*
 * Serializable payload for an incoming order action, carrying its version, an optional reason and
 * a string-to-integer map.
 */
package com.ixdabex.business.orderdata.kmp.model.action.incoming

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import kotlinx.serialization.Serializable

@Serializable
data class IncomingOrderActionData(
    val id: String,
    val orderVersion: Int,
    val reason: String? = null,
    val modifiedOrderMap: Map<String, Int> = mutableMapOf(),
) : BaseActionData() {
    /**
     * Satisfies the orderId that BaseActionData requires by returning id.
     */
    override val orderId: String get() = id
}
