/*
 * Declares one suspend call that packs a new order and returns an ApiResult typed with a pack
 * success response and a pack failure response. It must be called from a coroutine.
 */
package com.ixdabex.business.orderdata.kmp.contract.handler

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.model.action.neworder.PackActionData
import com.ixdabex.business.orderdata.kmp.model.action.neworder.PackOrderFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.neworder.PackOrderSuccessResponse

/**
 * Moves a new order to packing.
 */
interface NewOrderActions {
    suspend fun packOrder(data: PackActionData): ApiResult<PackOrderSuccessResponse, PackOrderFailureResponse>
}
