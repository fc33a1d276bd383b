/*
 * Item entry of an in-store quotation breakup, decoded when the JSON "type" is ITEM. It carries a
 * flowType and a price, which it also exposes as basePrice.
 */
package com.ixdabex.business.order.cmp.model.network.instore.brakeUp

import com.ixdabex.business.order.cmp.model.enum_.InStoreQuotationBreakUpType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ITEM")
data class InStoreItemBreakupEntity(
    val flowType: String,
    val price: Float
): InStoreBreakupEntity(){
    override val basePrice: Float
        get() = price
    /**
     * Set from the string form of the ITEM constant, not passed to the constructor.
     */
    override val type: String = InStoreQuotationBreakUpType.ITEM.toString()
}
