/*
 * Serializable pairing of an action id with a quotation; decoding needs both keys.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import kotlinx.serialization.Serializable

@Serializable
data class InStoreOrderItemAudit(
    val actionId: String,
    val quotation: InStoreOrderItemQuotation
)
