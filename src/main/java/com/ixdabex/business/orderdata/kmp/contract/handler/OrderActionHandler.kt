package com.ixdabex.business.orderdata.kmp.contract.handler

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse
import com.ixdabex.business.orderdata.kmp.type.OrderAction

/**
 * Interface for handling order actions
 */
interface OrderActionHandler {
    /**
     * Handle an order action with the given data
     * @param action The specific action to perform
     * @param data The context data for the action
     * @return Result containing success response or failure response
     */
    suspend fun handleAction(
        action: OrderAction,
        data: BaseActionData,
    ): ApiResult<BaseActionSuccessResponse, BaseActionFailureResponse>
}
