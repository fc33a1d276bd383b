/*
 * Serializable client order info in which sellerInvoiceId defaults to null, so JSON may omit it.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable

@Serializable
data class ClientOrderInfo(
    val sellerInvoiceId: String?=null
)
