/*
 * Models a convenience-charge entry of a price breakup, serialized polymorphically under the name
 * "CONVENIENCE_CHARGE" with "type" as the discriminator key.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.breakup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("CONVENIENCE_CHARGE")
@JsonClassDiscriminator("type")
data class ConvenienceChargePriceBreakup(
    val itemId: String? = null,
    val serviceProviderItemId: String? = null,
    val itemUnits: Int = 0,
    val price: Int,
    val title: String,
): BasePriceBreakup() {
    override val type: String = "CONVENIENCE_CHARGE"

    /**
     * Returns price unchanged, without multiplying by itemUnits.
     */
    override val basePrice: Int
        get() = price

}
