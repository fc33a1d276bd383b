/*
 * Holds an order version, which must be present when decoded because it has no default.
 */
package com.ixdabex.business.orderdata.kmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class OrderContext(val orderVersion: Int)
