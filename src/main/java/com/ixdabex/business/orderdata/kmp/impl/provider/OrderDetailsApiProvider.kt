/*
 * Serves order details as a cold flow: nothing runs until the flow is collected. On collection,
 * emitOrderDetailsFromApi receives this provider, the order id and the collector to emit results
 * into.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.contract.provider.OrderDetailsProviderContract
import com.ixdabex.business.orderdata.kmp.model.details.OrderDetailsData
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/* ================= ORDER DETAILS ================= */
class OrderDetailsApiProvider(val httpClient: HttpClient) : OrderDetailsProviderContract {

    fun getOrderDetailsFromAPI(
        orderId: String,
    ): Flow<ApiResult<OrderDetailsData?, Nothing>> = flow {
        emitOrderDetailsFromApi(this@OrderDetailsApiProvider, orderId, this)
    }
}
