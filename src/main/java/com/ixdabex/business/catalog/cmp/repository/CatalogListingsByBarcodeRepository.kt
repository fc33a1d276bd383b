/*
 * Looks up in-store catalog listings or units for a scanned barcode by POSTing the request through
 * the shared Ktor client and unwrapping the BaseResponse envelope. Both methods follow the same
 * path: the call runs inside safeApiCall, then the envelope's success flag decides between Success
 * with its inner payload and Error(null).
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogListingsByBarcodeRequest
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogListingsByBarcodeResponse
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogUnitsByBarcodeRequest
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogUnitsByBarcodeResponse
import com.ixdabex.business.framework.base.kmp.model.BaseResponse
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

internal class CatalogListingsByBarcodeRepository(
    private val httpClient: HttpClient,
) : BarcodeCatalogRepository {
    override suspend fun getListingsByBarcode(
        request: CatalogListingsByBarcodeRequest
    ): ApiResult<CatalogListingsByBarcodeResponse, String> {
        val response =
            safeApiCall(null) {
                httpClient.post("apis/retriever-seller/page/v1/instore-listings-page") {
                    // Headers from getHeaders are added to every request, and append keeps any
                    // value already present under the same key rather than replacing it.
                    getHeaders().forEach { (key, value) -> headers.append(key, value) }
                    setBody(request)
                }.body<BaseResponse<CatalogListingsByBarcodeResponse>>()
            }
        // Comparing with == true sends three cases to Error: a null result from safeApiCall,
        // success false and success null.
        return if (response?.success == true) {
            // The non-null check above smart-casts response, so response.response is the payload
            // inside the envelope.
            ApiResult.Success(response.response)
        } else {
            ApiResult.Error(null)
        }
    }

    override suspend fun getUnitsByBarcode(
        request: CatalogUnitsByBarcodeRequest
    ): ApiResult<CatalogUnitsByBarcodeResponse, String> {
        val response =
            safeApiCall(null) {
                // Same flow as getListingsByBarcode, but it posts to the units page endpoint and
                // decodes a units response.
                httpClient.post("apis/retriever-seller/page/v1/instore-units-page") {
                    getHeaders().forEach { (key, value) -> headers.append(key, value) }
                    setBody(request)
                }.body<BaseResponse<CatalogUnitsByBarcodeResponse>>()
            }
        // Same mapping as getListingsByBarcode: anything but success == true becomes
        // ApiResult.Error(null).
        return if (response?.success == true) {
            ApiResult.Success(response.response)
        } else {
            ApiResult.Error(null)
        }
    }
}
