package com.ixdabex.business.order.cmp.disputes.repository

import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderDetailResponse
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers

/**
 * Network call HTTP GET for order/dispute details by an entity id and query parameters.
 * The entity id replaces the orderId path segment.
 * @param entityId Value inserted in the orderId path segment.
 * @param queryParams Serialized onto the request URL query.
 * @return the response body parsed to the [OrderDetailResponse] DTO.
 */
internal suspend fun DisputeApiClient.fetchOrderDetails(
    entityId: String,
    queryParams: HashMap<String, String>,
): OrderDetailResponse {
    val requestHeaders = getHeaders()
    return httpClient.get(
        "apis/shopping-tstore/seller/v2/units/orderId".replace("orderId", entityId),
    ) {
        // Every header from getHeaders is appended to the request.
        headers {
            requestHeaders.forEach { (key, value) -> 
                append(key, value) 
            }
        }
        url {
            parameters.apply {
                // Each entry becomes a URL query parameter. Callers pass viewId and viewVersion
                // here, which choose the returned view.
                queryParams.forEach { (key, value) -> 
                    append(key, value) 
                }
            }
        }
    }.body()
}
