/*
 * Serializable payload that records an invoice number against one version of an order.
 */
package com.ixdabex.business.orderdata.kmp.model.action.invoice

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import kotlinx.serialization.Serializable

@Serializable
data class CaptureInvoiceNumberActionData(
    val id : String,
    val orderVersion : Int,
    val invoiceNumber : String
) : BaseActionData() {
    /**
     * Supplies the inherited orderId from id, so the base class sees this payload's order
     * identifier.
     */
    override val orderId: String get() = id
}
