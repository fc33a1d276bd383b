/*
 * Serializable success result of a packing action; success defaults to true when the serialized
 * payload omits it.
 */
package com.ixdabex.business.orderdata.kmp.model.action.packing

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse
import kotlinx.serialization.Serializable

@Serializable
data class PackedOrderSuccessResponse(val success: Boolean = true) : BaseActionSuccessResponse()
