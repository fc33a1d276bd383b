/*
 * Serializable failure result for a delivered action; it declares no fields of its own beyond
 * BaseActionFailureResponse.
 */
package com.ixdabex.business.orderdata.kmp.model.action.shipping

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import kotlinx.serialization.Serializable

@Serializable
class DeliveredOrderFailureResponse : BaseActionFailureResponse()
