/*
 * Serializable result of a delivered-order action, typed as the shared action success response.
 */
package com.ixdabex.business.orderdata.kmp.model.action.shipping

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse
import kotlinx.serialization.Serializable

/**
 * If decoded input omits success, it defaults to true.
 */
@Serializable
data class DeliveredOrderSuccessResponse(val success: Boolean = true) : BaseActionSuccessResponse()
