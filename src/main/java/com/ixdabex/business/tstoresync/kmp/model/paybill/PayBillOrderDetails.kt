/*
 * Models a pay-bill seller order as a serializable TStoreEntity holding amounts, quotations,
 * provider details and state strings.
 */
package com.ixdabex.business.tstoresync.kmp.model.paybill

import com.ixdabex.business.tstoresync.kmp.model.TStoreEntity
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreEntityType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The amounts default to 0 and every other field to null, so a payload that leaves a key out still
 * decodes.
 */
@Serializable
@JsonClassDiscriminator("type")
@SerialName("PAY_BILL_SELLER_ORDER")
data class PayBillOrderDetails(
    val totalAmount: Int? = 0,
    val orderId: String? = null,
    val quotations: List<Quotations>? = null,
    val stateType: String? = null,
    val originalQuotation: Quotations? = null,
    val serviceProviderDetails: List<ServiceProviderDetails>? = null,
    val state: String? = null,
    val payableAmount: Int? = 0
) : TStoreEntity() {
    /**
     * Fixed from the enum constant rather than passed in, so every instance reports the same type
     * string.
     */
    override val type: String = TStoreEntityType.PAY_BILL_SELLER_ORDER.toString()
}
