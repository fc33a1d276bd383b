/*
 * Posts catalog requests over a Ktor client and turns each reply into an ApiResult. Both methods
 * attach the entries from getHeaders, send the request object as the body and read the reply as a
 * BaseResponse envelope inside safeApiCall. They differ on what counts as failure: browseCr needs
 * a non-null response inside the envelope, while getCrItem accepts any envelope.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.CatalogCRBrowsePageResponse
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRBrowseRequest
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItemPageResponse
import com.ixdabex.business.catalog.cmp.model.network.CatalogGetCRItemRequest
import com.ixdabex.business.framework.base.kmp.model.BaseResponse
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class CatalogCRRepository(val httpClient: HttpClient) : CatalogCRRepositoryContract {

    override suspend fun browseCr(request: CatalogCRBrowseRequest): ApiResult<CatalogCRBrowsePageResponse, String> {
        val data: BaseResponse<CatalogCRBrowsePageResponse>? = safeApiCall {
            httpClient.post("apis/retriever-seller/page/v1/itemRequestsInSellerPage") {
                // Each entry is appended, so a key already on the request keeps its earlier values
                // alongside the new one.
                getHeaders().forEach {
                    headers.append(it.key, it.value)
                }
                setBody(request)
            }.body<BaseResponse<CatalogCRBrowsePageResponse>>()
        }
        // A null result from safeApiCall and a null response field both end as ApiResult.Error
        // with no message.
        return data?.response?.let {
            ApiResult.Success(it)
        } ?: ApiResult.Error(null)

    }

    override suspend fun getCrItem(request: CatalogGetCRItemRequest): ApiResult<CatalogCRItemPageResponse?, String> {
        val data: BaseResponse<CatalogCRItemPageResponse>? = safeApiCall {
            httpClient.post("apis/retriever-seller/page/v1/itemRequestsDetails") {
                getHeaders().forEach {
                    headers.append(it.key, it.value)
                }
                setBody(request)
            }.body<BaseResponse<CatalogCRItemPageResponse>>()
        }
        // Only a missing envelope counts as an error; an empty response is passed on as success
        return data?.let {
            ApiResult.Success(it.response)
        } ?: ApiResult.Error(null)
    }
}
