/*
 * Accepts or declines an incoming order through OrderUpdateRepository. Both paths build a list of
 * Action objects and send it with the order id and version. The string result goes to
 * parseResponse, which decodes it into typed success or failure responses. Accept sends a state
 * change plus item unit changes; reject sends only a state change.
 */
package com.ixdabex.business.orderdata.kmp.impl.handler

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.contract.handler.IncomingOrderHandler
import com.ixdabex.business.orderdata.kmp.impl.OrderUpdateRepository
import com.ixdabex.business.orderdata.kmp.model.action.incoming.IncomingOrderActionData
import com.ixdabex.business.orderdata.kmp.model.action.incoming.IncomingOrderFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.incoming.IncomingOrderSuccessResponse
import com.ixdabex.business.orderdata.kmp.model.network.request.Action
import com.ixdabex.business.orderdata.kmp.model.network.request.ItemUnitUpdate
import com.ixdabex.business.orderdata.kmp.model.network.request.OrderStateUpdate
import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.serialization.json.Json

class IncomingOrderActionHandler(
    private val orderUpdateRepository: OrderUpdateRepository,
    private val json: Json
) : IncomingOrderHandler {

    suspend fun acceptOrder(
        data: IncomingOrderActionData
    ): ApiResult<IncomingOrderSuccessResponse, IncomingOrderFailureResponse> {
        val action: MutableList<Action> = mutableListOf(
            OrderStateUpdate(OrderState.ACCEPTED.networkState)
        )
        // Each modifiedOrderMap entry adds one ItemUnitUpdate after the state update, with its
        // value stringified; for example, an entry whose value is 3 is sent as "3". An empty map
        // sends the ACCEPTED state update alone.
        data.modifiedOrderMap.forEach {
            action.add(
                ItemUnitUpdate(it.key, it.value.toString())
            )
        }
        return parseResponse(
            orderUpdateRepository.updateOrderState(
                actions = action,
                id = data.id,
                orderVersion = data.orderVersion
            )
        )
    }

    /**
     * Shared by acceptOrder and rejectOrder. A success body that fails to decode throws to the
     * caller, while a failing error body gives Error(null), and any other result becomes Loading.
     */
    fun parseResponse(
        response: ApiResult<String, String>
    ): ApiResult<IncomingOrderSuccessResponse, IncomingOrderFailureResponse> = when (response) {
        is ApiResult.Success -> {
            val result = json.decodeFromString<IncomingOrderSuccessResponse>(response.data)
            ApiResult.Success(result)
        }

        is ApiResult.Error -> {
            try {
                val result = json.decodeFromString<IncomingOrderFailureResponse>(response.error.orEmpty())
                ApiResult.Error(result)
            } catch (e: Exception) {
                ApiResult.Error(null)
            }
        }

        else -> ApiResult.Loading
    }

    suspend fun rejectOrder(
        data: IncomingOrderActionData
    ): ApiResult<IncomingOrderSuccessResponse, IncomingOrderFailureResponse> {
        // The decline carries data.reason with the DECLINED state; modifiedOrderMap is not read on
        // this path.
        val action = listOf(
            OrderStateUpdate(OrderState.DECLINED.networkState, data.reason)
        )
        return parseResponse(
            orderUpdateRepository.updateOrderState(
                actions = action,
                id = data.id,
                orderVersion = data.orderVersion
            )
        )
    }
}
