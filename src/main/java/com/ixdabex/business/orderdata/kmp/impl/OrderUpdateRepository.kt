/*
 * Sends a list of seller actions for one order to the order update endpoint and returns the raw
 * response text. On a client error it parses the failure body and resends the same request only
 * when the server sets doRetry. Each retry waits one second and calls updateOrderState again with
 * retryCount raised by one, up to a fixed cap.
 */
package com.ixdabex.business.orderdata.kmp.impl

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.model.action.RetryActionFailureResponse
import com.ixdabex.business.orderdata.kmp.model.network.request.Action
import com.ixdabex.business.orderdata.kmp.model.network.request.OrderContext
import com.ixdabex.business.orderdata.kmp.model.network.request.OrderUpdateRequest
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class OrderUpdateRepository(
    private val client: HttpClient, private val json: Json,
) {

    suspend fun updateOrderState(
        actions: List<Action>, id: String, orderVersion: Int = 0, retryCount: Int = 1,
    ): ApiResult<String, String> {
        // With the default retryCount of 1, at most five requests are sent. A sixth call returns
        // this error without sending anything, in place of the server's own message.
        if (retryCount > 5) return ApiResult.Error("Max retry attempts reached")
        return try {
            // The id goes into the query string by plain text replacement.
            val response = client.post("apis/osmos/v1/seller/order/update?orderId={orderId}".replace("{orderId}", id)) {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                setBody(OrderUpdateRequest(actions, OrderContext(orderVersion), id))
            }
            ApiResult.Success(response.body() as String)
        } catch (e: ClientRequestException) {
            val errorBody = e.response.body() as String
            val response = runCatching { json.decodeFromString<RetryActionFailureResponse>(errorBody) }.getOrNull()
            val retryData = response?.retryData
            // The server's failure response tells whether the update may be retried
            if (retryData?.doRetry == true) {
                // The actions, id and order version stay the same on every retry. Only the counter
                // changes.
                delay(1000)
                return updateOrderState(actions, id, orderVersion, retryCount.plus(1))
            } else {
                return ApiResult.Error(e.response.body() as String)
            }
        } catch (ex: Exception) {
            // CancellationException is itself an Exception, so without this rethrow a cancelled
            // coroutine would be turned into an ApiResult.Error instead of ending.
            if (ex is CancellationException) throw ex
            return ApiResult.Error(ex.message)
        }
    }
}
