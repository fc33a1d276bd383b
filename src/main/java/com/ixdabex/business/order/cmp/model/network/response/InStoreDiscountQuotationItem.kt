/*
 * Models a discount line of an in-store quotation, which polymorphic kotlinx.serialization
 * decoding picks when the discriminator reads RETAIL_SERVICE_PROVIDER_DISCOUNT.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@SerialName("RETAIL_SERVICE_PROVIDER_DISCOUNT")
data class InStoreDiscountQuotationItem(
    val price: Double,
    val quotationLevelType: String,
    val flowType: String
) : InStoreQuotationItem() {
    /**
     * Holds the same string as the serial name above.
     */
    override val type: String = "RETAIL_SERVICE_PROVIDER_DISCOUNT"
}
