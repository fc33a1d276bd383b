/*
 * Starts packing an order: it builds one batched action list, sends it with the order id and
 * version through the repository, and decodes the repository's raw string reply into typed success
 * or failure bodies. The state change is always first in the list, followed by the item-unit
 * updates.
 */
package com.ixdabex.business.orderdata.kmp.impl.handler

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.contract.handler.NewOrderActions
import com.ixdabex.business.orderdata.kmp.impl.OrderUpdateRepository
import com.ixdabex.business.orderdata.kmp.model.action.neworder.PackActionData
import com.ixdabex.business.orderdata.kmp.model.action.neworder.PackOrderFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.neworder.PackOrderSuccessResponse
import com.ixdabex.business.orderdata.kmp.model.network.request.Action
import com.ixdabex.business.orderdata.kmp.model.network.request.ItemUnitUpdate
import com.ixdabex.business.orderdata.kmp.model.network.request.OrderFulfilmentStateUpdate
import kotlinx.serialization.json.Json

class NewOrderActionHandler(
    private val repository: OrderUpdateRepository,
    private val json: Json
) : NewOrderActions {

    override suspend fun packOrder(data: PackActionData): ApiResult<PackOrderSuccessResponse, PackOrderFailureResponse> {

        val actionList = mutableListOf<Action>()
        actionList.add(OrderFulfilmentStateUpdate(data.fulfilmentId, "PACKING"))
        // Each entry becomes an item update with its value stringified, so key k mapped to 3 adds
        // ItemUnitUpdate(k, "3"); an empty map sends only the state change.
        data.modifiedOrderMap.forEach(action = {
            actionList.add(ItemUnitUpdate(it.key, it.value.toString()))
        })
        return when (val response =
            repository.updateOrderState(actionList, data.id, data.orderVersion)) {
            is ApiResult.Success -> {
                ApiResult.Success(json.decodeFromString(
                    deserializer = PackOrderSuccessResponse.serializer(),
                    string = response.data
                ))
            }

            is ApiResult.Error -> {
                // A null error body is decoded as an empty string, and any exception here yields
                // Error(null) rather than propagating.
                try {
                    ApiResult.Error(json.decodeFromString(
                        deserializer = PackOrderFailureResponse.serializer(),
                        string = response.error ?: ""
                    ))
                } catch (ex: Exception) {
                    ApiResult.Error(null)
                }
            }

            else -> {
                // Any other result is reported as Loading.
                ApiResult.Loading
            }
        }
    }
}
