/*
 * Sends product updates to the server as a Ktor PATCH over an injected HttpClient and turns the
 * reply into an ApiResult, implementing UpdateProductRepository.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.framework.base.kmp.model.ItemUpdateResponse
import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.setBody

class CatalogUpdateProductRepository(
    private val httpClient: HttpClient,
) : UpdateProductRepository {

    override suspend fun updateProduct(
        items: List<UpdateProductRequestItem>,
    ): ApiResult<ItemUpdateResponse, String> {
        val res = safeApiCall(null) {
            httpClient.patch("apis/ark/v1/shopping/product") {
                // The shared headers from getHeaders are appended to this request before the body
                // is set.
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                setBody(items)
            }.body<ItemUpdateResponse>()
        }
        // Only a reply whose success flag is exactly true counts as success; a null res, or
        // success of false or null, gives ApiResult.Error(null) with no message.
        return if (res?.success == true) ApiResult.Success(res) else ApiResult.Error(null)
    }
}
