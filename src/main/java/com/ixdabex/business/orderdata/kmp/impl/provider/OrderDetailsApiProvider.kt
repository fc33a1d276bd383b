package com.ixdabex.business.orderdata.kmp.impl.provider

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.contract.provider.OrderDetailsProviderContract
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/* ================= ORDER DETAILS ================= */
class OrderDetailsApiProvider(private val httpClient: HttpClient) : OrderDetailsProviderContract {

    fun getOrderDetailsFromAPI(
        orderId: String,
    ): Flow<ApiResult<*, *>> = flow {
        emit(getOrderDetailsFromApi(httpClient, orderId))
    }
}
