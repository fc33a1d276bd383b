/*
 * Models a delivery charge line in an order's price breakup, decoded polymorphically when the JSON
 * "type" key reads DELIVERY, and reports its price as the shared base price.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.breakup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@SerialName("DELIVERY")
@Serializable
@JsonClassDiscriminator("type")
data class DeliveryPriceBreakUp(
    val itemId: String? = null,
    val serviceProviderItemId: String? = null,
    val itemUnits: Int = 0,
    val price: Int,
    val title: String,
) : BasePriceBreakup() {

    // Serialized with a default, but not part of equals/hashCode/copy.
    override val type: String = "DELIVERY"

    /**
     * Returns price unchanged; itemUnits is not multiplied in.
     */
    override val basePrice: Int
        get() = price
}
