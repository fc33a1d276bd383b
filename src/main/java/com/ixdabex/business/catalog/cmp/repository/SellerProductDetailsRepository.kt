/*
 * Declares one suspend call that fetches seller product details for a request and reports failure
 * as a String error inside ApiResult.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.pdp.SellerProductDetailsRequest
import com.ixdabex.business.catalog.cmp.model.network.pdp.SellerProductDetailsResponse
import com.ixdabex.business.network.utils.ApiResult

interface SellerProductDetailsRepository {
    suspend fun getSellerProductDetails(request: SellerProductDetailsRequest): ApiResult<SellerProductDetailsResponse, String>
}
