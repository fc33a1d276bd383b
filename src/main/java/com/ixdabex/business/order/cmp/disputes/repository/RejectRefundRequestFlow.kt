/*
 * Sends an ActionInitRequest to the seller dispute action init endpoint and reports progress as a
 * flow. Each collection emits Loading, then posts the body through the holder's HttpClient. It
 * emits Success with the decoded ActionInitResponse, or Error when safeApiCall yields null.
 */
package com.ixdabex.business.order.cmp.disputes.repository

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.order.cmp.disputes.model.network.request.ActionInitRequest
import com.ixdabex.business.order.cmp.disputes.model.network.response.ActionInitResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun rejectRefundRequest(
    holder: DisputeHttpClientHolder,
    body: ActionInitRequest?
): Flow<ApiResult<ActionInitResponse?, *>> = flow {
    emit(ApiResult.Loading)
    val response = safeApiCall {
        holder.httpClient.post("apis/hydra/v1/dispute/seller/action/init") {
            setBody(body)
        }.body<ActionInitResponse>()
    }
    if (response != null) {
        emit(ApiResult.Success(response))
    } else {
        // Error(null) gives collectors no detail about what went wrong.
        emit(ApiResult.Error(null))
    }
}
