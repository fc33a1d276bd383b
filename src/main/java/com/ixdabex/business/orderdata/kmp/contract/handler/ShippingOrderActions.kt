/*
 * Declares one suspend call that marks a shipping order delivered and returns an ApiResult typed
 * with a delivered success response and a delivered failure response.
 */
package com.ixdabex.business.orderdata.kmp.contract.handler

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.model.action.shipping.DeliveredActionData
import com.ixdabex.business.orderdata.kmp.model.action.shipping.DeliveredOrderFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.shipping.DeliveredOrderSuccessResponse

/**
 * Marks a shipping order delivered.
 */
interface ShippingOrderActions {
    suspend fun orderDelivered(data: DeliveredActionData): ApiResult<DeliveredOrderSuccessResponse, DeliveredOrderFailureResponse>
}
