/*
 * Serializable request payload that carries only the seller invoice id as a string.
 */
package com.ixdabex.business.orderdata.kmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ClientOrderInfo (
    val sellerInvoiceId: String
)
