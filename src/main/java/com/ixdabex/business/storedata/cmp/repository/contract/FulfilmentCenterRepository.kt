/*
 * Declares suspend operations on fulfilment centres: a feature check, saving details, checking a
 * user's access and two fetches of details for a list of ids. Both fetches return an ApiResult
 * whose second type argument is String.
 */
package com.ixdabex.business.storedata.cmp.repository.contract

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterDetails
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterDetailsResponse

interface FulfilmentCenterRepository {
    suspend fun isFulfilmentCenterEnabled(): Boolean
    suspend fun saveFulfilmentCenterDetails(details: FulfilmentCenterDetails)
    suspend fun fetchFulfilmentCenterDetails(
        fulfilmentCenterIds: List<String>,
    ): ApiResult<FulfilmentCenterDetailsResponse, String>

    /**
     * The result is a nullable Boolean, so callers must handle null as well as true and false.
     */
    suspend fun hasFulfilmentCenterAccess(userId: String): Boolean?
    suspend fun fetchFulfilmentCenterDetailsList(
        fulfilmentCenterIds: List<String>,
    ): ApiResult<FulfilmentCenterDetailsResponse, String>

}
