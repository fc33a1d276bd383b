/*
 * Serializable payment-collection record whose payment mode is optional and defaults to null.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import kotlinx.serialization.Serializable

@Serializable
data class InStorePaymentCollection (
val paymentMode: String? = null
)
