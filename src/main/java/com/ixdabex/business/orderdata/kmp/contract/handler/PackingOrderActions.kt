/*
 * Declares one suspend call that marks a packing order packed and returns an ApiResult typed with
 * a packed success response and a packed failure response.
 */
package com.ixdabex.business.orderdata.kmp.contract.handler

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.model.action.packing.PackedActionData
import com.ixdabex.business.orderdata.kmp.model.action.packing.PackedOrderFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.packing.PackedOrderSuccessResponse

/**
 * Marks a packing order packed.
 */
interface PackingOrderActions {
    suspend fun orderPacked(data: PackedActionData): ApiResult<PackedOrderSuccessResponse, PackedOrderFailureResponse>
}
