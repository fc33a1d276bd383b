/*
 * Holds a single cancellation message as a serializable order-details value.
 */
package com.ixdabex.business.orderdata.kmp.model.details

import kotlinx.serialization.Serializable

@Serializable
data class OrderCancellationData(
    val cancellationMessage: String
)
