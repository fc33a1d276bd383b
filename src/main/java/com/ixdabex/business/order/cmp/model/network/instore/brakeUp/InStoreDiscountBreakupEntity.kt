/*
 * Discount entry of an in-store quotation breakup, decoded when the JSON "type" is
 * RETAIL_SERVICE_PROVIDER_DISCOUNT. Only flowType and price are constructor values.
 */
package com.ixdabex.business.order.cmp.model.network.instore.brakeUp

import com.ixdabex.business.order.cmp.model.enum_.InStoreQuotationBreakUpType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("RETAIL_SERVICE_PROVIDER_DISCOUNT")
data class InStoreDiscountBreakupEntity(
    val flowType: String,
    val price: Float,
): InStoreBreakupEntity(){
    /**
     * Returns price. Having no backing field, it is left out of serialization.
     */
    override val basePrice: Float
        get() = price
    override val type: String = InStoreQuotationBreakUpType.RETAIL_SERVICE_PROVIDER_DISCOUNT.toString()
}
