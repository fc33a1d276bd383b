/*
 * Finishes packing an order: one fulfilment state update carrying the packing images goes first,
 * then one item-unit update per modified item, and the whole list is sent with the order id and
 * version through the repository. The repository's raw string reply is decoded into the packed
 * success or failure body, and any other result is passed on as Loading.
 */
package com.ixdabex.business.orderdata.kmp.impl.handler

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.contract.handler.PackingOrderActions
import com.ixdabex.business.orderdata.kmp.impl.OrderUpdateRepository
import com.ixdabex.business.orderdata.kmp.model.action.packing.PackedActionData
import com.ixdabex.business.orderdata.kmp.model.action.packing.PackedOrderFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.packing.PackedOrderSuccessResponse
import com.ixdabex.business.orderdata.kmp.model.network.request.Action
import com.ixdabex.business.orderdata.kmp.model.network.request.ItemUnitUpdate
import com.ixdabex.business.orderdata.kmp.model.network.request.OrderFulfilmentStateUpdate
import kotlinx.serialization.json.Json

class PackingOrderActionHandler(
    private val repository: OrderUpdateRepository,
    private val json: Json
) : PackingOrderActions {

    override suspend fun orderPacked(data: PackedActionData): ApiResult<PackedOrderSuccessResponse, PackedOrderFailureResponse> {
        val actionList = mutableListOf<Action>()
        // Images travel only on the state update, not on the item updates.
        actionList.add(
            OrderFulfilmentStateUpdate(
                data.fulfilmentId,
                "PACKED",
                images = data.images
            )
        )
        // Values are stringified, so an entry of key k mapped to 2 adds ItemUnitUpdate(k, "2"); an
        // empty map leaves just the state update.
        data.modifiedOrderMap.forEach(action = {
            actionList.add(ItemUnitUpdate(it.key, it.value.toString()))
        })
        return when (val response = repository.updateOrderState(
            actionList,
            data.id,
            data.orderVersion
        )
        ) {
            is ApiResult.Success -> {
                ApiResult.Success(json.decodeFromString(
                    deserializer = PackedOrderSuccessResponse.serializer(),
                    string = response.data
                ))
            }

            is ApiResult.Error -> {
                // A null error body is decoded as an empty string, and any exception yields
                // Error(null).
                try {
                    ApiResult.Error(json.decodeFromString(
                        deserializer = PackedOrderFailureResponse.serializer(),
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
