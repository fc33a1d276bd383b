/*
 * Wraps serializable order details with two flags, both false by default, marking whether a
 * primary or secondary action is in progress.
 */
package com.ixdabex.business.order.cmp.model.domain

import com.ixdabex.business.orderdata.kmp.model.details.OrderDetailsData
import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsDomainData(
    val orderDetailsData: OrderDetailsData,
    val isPrimaryActionInProgress: Boolean = false,
    val isSecondaryActionInProgress: Boolean = false,
)
