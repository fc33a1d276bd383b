/*
 * Serializable order history holding promised and actual end times and an image context, each
 * defaulting to null when absent.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable

@Serializable
data class OrderStateHistory(
    val promisedEnd: OrderStateHistoryTime? = null,
    val actualEnd: OrderStateHistoryTime? = null,
    val context: ImageContext? = null
)
