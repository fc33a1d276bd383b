/*
 * Marks a shipped order as delivered by sending a single fulfilment state update, with any
 * attached images, for the order id and version through the repository. The repository's raw
 * string reply is then decoded into the delivered success or failure body.
 */
package com.ixdabex.business.orderdata.kmp.impl.handler

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.contract.handler.ShippingOrderActions
import com.ixdabex.business.orderdata.kmp.impl.OrderUpdateRepository
import com.ixdabex.business.orderdata.kmp.model.action.shipping.DeliveredActionData
import com.ixdabex.business.orderdata.kmp.model.action.shipping.DeliveredOrderFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.shipping.DeliveredOrderSuccessResponse
import com.ixdabex.business.orderdata.kmp.model.network.request.OrderFulfilmentStateUpdate
import kotlinx.serialization.json.Json

class ShippingOrderActionHandler(
    private val repository: OrderUpdateRepository,
    private val json: Json
) : ShippingOrderActions {

    override suspend fun orderDelivered(data: DeliveredActionData): ApiResult<DeliveredOrderSuccessResponse, DeliveredOrderFailureResponse> {
        // Unlike the packing steps, no item-unit updates are sent here, so the list always holds
        // exactly one action.
        val actionList = listOf(
            OrderFulfilmentStateUpdate(
                data.fulfilmentId,
                "DELIVERED",
                images = data.images
            )
        )
        return when (val response = repository.updateOrderState(
            actionList,
            data.id,
            data.orderVersion
        )
        ) {
            is ApiResult.Success -> {
                // A decoding failure on the success body is not caught and propagates to the
                // caller.
                ApiResult.Success(json.decodeFromString(
                    deserializer = DeliveredOrderSuccessResponse.serializer(),
                    string = response.data
                ))
            }

            is ApiResult.Error -> {
                // A null error body is decoded as an empty string, and any exception yields
                // Error(null).
                try {
                    ApiResult.Error(json.decodeFromString(
                        deserializer = DeliveredOrderFailureResponse.serializer(),
                        string = response.error ?: ""
                    ))
                } catch (ex: Exception) {
                    ApiResult.Error(null)
                }
            }

            else -> {
                // Results other than Success or Error are reported as Loading.
                ApiResult.Loading
            }
        }
    }
}
