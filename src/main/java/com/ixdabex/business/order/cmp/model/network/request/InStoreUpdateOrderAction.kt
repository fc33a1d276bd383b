/*
 * Groups in-store order actions under one type string so they serialize together.
 */
package com.ixdabex.business.order.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
internal data class InStoreUpdateOrderAction(
    val type: String,
    val actions: List<InStoreOrderAction>
)
