/*
 * Handles order detail operations: requesting a secure download URL over HTTP and observing an
 * order's state. The download request sends the shared headers and the order id as a query
 * parameter. A null result from the guarded call becomes an error whose code depends on the
 * captured HTTP status. State observation first looks up the current fulfilment centre, then
 * filters the gateway's state stream.
 */
package com.ixdabex.business.orderdata.kmp.impl.repository

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.orderdata.kmp.contract.OrderDataGateway
import com.ixdabex.business.orderdata.kmp.contract.repository.OrderDetailsRepositoryContract
import com.ixdabex.business.orderdata.kmp.model.details.SecureUrlDownloadInitErrorResponse
import com.ixdabex.business.orderdata.kmp.model.details.SecureUrlDownloadInitResponse
import com.ixdabex.business.orderdata.kmp.model.details.SecureUrlDownloadInitSuccessResponse
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal class OrderDetailsRepository(
    private val httpClient: HttpClient,
    private val orderDataSource: OrderDataGateway,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
) : OrderDetailsRepositoryContract {

    override suspend fun requestSecureDownloadUrl(
        orderId: String
    ): ApiResult<SecureUrlDownloadInitSuccessResponse, SecureUrlDownloadInitErrorResponse> {
        // Set only by the error callback, and stays null when the failure is not a ktor
        // ResponseException.
        var httpResponseCode: Int? = null
        val queryParams = HashMap<String, String>()
        queryParams["orderId"] = orderId
        val response = safeApiCall({ e -> httpResponseCode = (e as? ResponseException)?.response?.status?.value }) {
            httpClient.get("apis/doc-shield/v1/pharma/retail-service-provider/order/bulk/download-init") {
                for ((key, value) in getHeaders()) {
                    headers.append(key, value)
                }
                url(UrlParamsApplier(queryParams))
            }.body<SecureUrlDownloadInitResponse>()
        }
        return if (response != null) {
            ApiResult.Success(response.response)
        } else {
            // A 403 maps to PRESCRIPTION_NOT_ACCESSIBLE. Any other failure, such as a 500 or a
            // network error, gives a null code.
            val error = if (httpResponseCode == HttpStatusCode.Forbidden.value) "PRESCRIPTION_NOT_ACCESSIBLE" else null
            ApiResult.Error(SecureUrlDownloadInitErrorResponse(code = error))
        }
    }

    override suspend fun observeOrderState(orderId: String): Flow<OrderState> {
        val currentFCId =
            fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id ?: ""
        // Null states are dropped and consecutive repeats collapse, so A, A, null, B reaches
        // collectors as A, B.
        return orderDataSource.getOrderStateFlow(orderId, currentFCId)
            .filterNotNull()
            .distinctUntilChanged()
    }
}
