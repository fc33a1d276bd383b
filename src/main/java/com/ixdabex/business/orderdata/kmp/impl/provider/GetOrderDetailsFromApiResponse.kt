/*
 * Issues a GET for the order's unit path with the shared headers and the given query parameters,
 * then decodes the body as a nullable OrderDetailResponse.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import com.ixdabex.business.analytics.kmp.repository.RequestBuilderFactory
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderDetailResponse
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.request.get
import io.ktor.util.reflect.typeInfo

internal suspend fun fetchOrderDetailsResponse(
    provider: OrderDetailsApiProvider,
    orderId: String,
    queryParams: HashMap<String, String>,
): OrderDetailResponse? {
    // replace substitutes every occurrence of "orderId" in the template with the given id.
    val path = "apis/shopping-tstore/seller/v2/units/orderId".replace("orderId", orderId)
    return provider.httpClient
        .get(RequestBuilderFactory.createRequest(path).apply {
            getHeaders().forEach { (key, value) -> headers.append(key, value) }
            url(UrlParamsApplier(queryParams))
        })
        .call
        .bodyNullable(typeInfo<OrderDetailResponse>()) as OrderDetailResponse?
}
