/*
 * Declares one suspend call that sends a packed order out with shipping data and returns an
 * ApiResult typed with a shipping success response and a shipping failure response.
 */
package com.ixdabex.business.orderdata.kmp.contract.handler

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.model.action.packed.ShippingActionData
import com.ixdabex.business.orderdata.kmp.model.action.packed.ShippingOrderFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.packed.ShippingOrderSuccessResponse

/**
 * Sends a packed order out for delivery.
 */
interface PackedOrderActions {
    suspend fun deliverOrder(data: ShippingActionData): ApiResult<ShippingOrderSuccessResponse, ShippingOrderFailureResponse>
}
