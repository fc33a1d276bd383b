/*
 * Serializable round-off entry of an in-store quotation breakup, written and read under the serial
 * name ROUND_OFF.
 */
package com.ixdabex.business.order.cmp.model.network.instore.brakeUp

import com.ixdabex.business.order.cmp.model.enum_.InStoreQuotationBreakUpType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ROUND_OFF")
data class InStoreRoundOffBreakupEntity(
    val flowType: String,
    val price: Float,
) : InStoreBreakupEntity() {
    /**
     * Round-off carries no separate base amount, so basePrice just returns price.
     */
    override val basePrice: Float get() = price
    override val type: String = InStoreQuotationBreakUpType.ROUND_OFF.toString()
}
