/*
 * Marks a packed order as shipping by sending a single fulfilment state update, with the order id
 * and version, through the repository. The raw string reply is decoded into the shipping success
 * or failure body according to which ApiResult branch comes back.
 */
package com.ixdabex.business.orderdata.kmp.impl.handler

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.contract.handler.PackedOrderActions
import com.ixdabex.business.orderdata.kmp.impl.OrderUpdateRepository
import com.ixdabex.business.orderdata.kmp.model.action.packed.ShippingActionData
import com.ixdabex.business.orderdata.kmp.model.action.packed.ShippingOrderFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.packed.ShippingOrderSuccessResponse
import com.ixdabex.business.orderdata.kmp.model.network.request.OrderFulfilmentStateUpdate
import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.serialization.json.Json

class PackedOrderActionHandler(
    private val repository: OrderUpdateRepository,
    private val json: Json
) : PackedOrderActions {

    override suspend fun deliverOrder(data: ShippingActionData): ApiResult<ShippingOrderSuccessResponse, ShippingOrderFailureResponse> {
        // No item changes are sent at this step, and the state value comes from OrderState rather
        // than a literal.
        val actionList = listOf(
            OrderFulfilmentStateUpdate(data.fulfilmentId, OrderState.SHIPPING.networkState)
        )
        return when (val response =
            repository.updateOrderState(actionList, data.orderId, data.orderVersion)) {
            is ApiResult.Success -> {
                // Exceptions from decoding the success body are not caught and reach the caller.
                ApiResult.Success(json.decodeFromString(
                    deserializer = ShippingOrderSuccessResponse.serializer(),
                    string = response.data
                ))
            }

            is ApiResult.Error -> {
                // A missing error body becomes an empty string, and any decoding exception
                // collapses to Error(null).
                try {
                    ApiResult.Error(json.decodeFromString(
                        deserializer = ShippingOrderFailureResponse.serializer(),
                        string = response.error ?: ""
                    ))
                } catch (ex: Exception) {
                    ApiResult.Error(null)
                }
            }

            else -> {
                ApiResult.Loading
            }
        }
    }
}
