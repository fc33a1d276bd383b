/*
 * Sends fulfilment images for an order as one OrderFulfilmentImageUpdate action, with the
 * fulfilment state written as its enum name. The repository's string response is turned into typed
 * image-tag success or failure results.
 */
package com.ixdabex.business.orderdata.kmp.impl.handler

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.contract.handler.ImageTagToOrderStateHandler
import com.ixdabex.business.orderdata.kmp.impl.OrderUpdateRepository
import com.ixdabex.business.orderdata.kmp.model.action.imagetag.ImageTagFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.imagetag.ImageTagSuccessResponse
import com.ixdabex.business.orderdata.kmp.model.action.imagetag.ImageTagToStateActionData
import com.ixdabex.business.orderdata.kmp.model.network.request.OrderFulfilmentImageUpdate
import kotlinx.serialization.json.Json

class ImageTagToOrderStateActionHandler(
    private val orderUpdateRepository: OrderUpdateRepository,
    private val json: Json
) : ImageTagToOrderStateHandler {

    suspend fun tagImage(
        data: ImageTagToStateActionData
    ): ApiResult<ImageTagSuccessResponse, ImageTagFailureResponse> {
        val action = arrayListOf(
            OrderFulfilmentImageUpdate(
                fulfilmentId = data.fulfilmentId,
                fulfilmentState = data.fulfilmentState.name,
                images = data.images
            )
        )
        // Only the order id is supplied here; no orderVersion argument is passed, unlike the
        // invoice and incoming-order handlers.
        return when (val response = orderUpdateRepository.updateOrderState(
            actions = action,
            id = data.id
        )) {
            is ApiResult.Success -> {
                val result = json.decodeFromString<ImageTagSuccessResponse>(response.data)
                ApiResult.Success(result)
            }

            is ApiResult.Error -> {
                // An error body that is null or fails to decode produces Error(null); any
                // repository result other than Success or Error is reported as Loading.
                try {
                    val result = json.decodeFromString<ImageTagFailureResponse>(response.error.orEmpty())
                    ApiResult.Error(result)
                } catch (e: Exception) {
                    ApiResult.Error(null)
                }
            }

            else -> ApiResult.Loading
        }
    }
}
