/*
 * Fetches one page of TStore unit changes for the current fulfilment centre over an HTTP POST.
 * getTStoreViewResponse reads the centre ID from the data store and stops early without it. It
 * then collects the sync parameters into a map, sends them as URL query parameters and picks the
 * endpoint by sync type. The parsed body counts as a success only when its inner response is
 * present; otherwise the result is a generic error.
 */
package com.ixdabex.business.tstoresync.kmp.impl

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncType
import com.ixdabex.business.tstoresync.kmp.model.BaseResponse
import com.ixdabex.business.tstoresync.kmp.model.TStoreResponse
import com.ixdabex.business.tstoresync.kmp.model.enum_.SyncSortOrder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post

class TStoreNetworkDataSource(
    private val httpClient: HttpClient,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
) {

    suspend fun getTStoreViewResponse(
        viewVersion: Int,
        viewId: String,
        fromTimestamp: Long?,
        sortOrder: SyncSortOrder = SyncSortOrder.ASC,
        nextPage: String = "",
        size: Int = 100,
        syncType: SyncType
    ): ApiResult<BaseResponse<TStoreResponse>, String> {
        // A missing centre, or a null or empty id, ends here with an error before any request is
        // sent.
        val fcId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id
        if (fcId.isNullOrEmpty()) {
            return ApiResult.Error("FC ID not present")
        }
        // Optional values are left out rather than sent blank, since a null fromTimestamp or an
        // empty nextPage adds no key. A first call with the defaults sends only metaId, size=100,
        // the ASC sort order's string form, viewId and viewVersion.
        val paramsMap = hashMapOf<String, String>().apply {
            set(SYNC_ID_KEY, fcId)
            fromTimestamp?.let {
                set(SYNC_FROM_TIMESTAMP_KEY, it.toString())
            }
            set(SYNC_SIZE_KEY, size.toString())
            set(SYNC_SORT_ORDER_KEY, sortOrder.toString())
            set(SYNC_VIEW_ID_KEY, viewId)
            set(SYNC_VIEW_VERSION_KEY, viewVersion.toString())
            if (nextPage.isNotEmpty()) {
                set(SYNC_NEXT_PAGE_KEY, nextPage)
            }
            // Only INSTORE_ORDERS syncs get a streamType tag and, below, go to the multi-index v1
            // endpoint; every other sync type uses the v2 path.
            if (syncType == SyncType.INSTORE_ORDERS) {
                set(STREAM_TYPE_KEY, INSTORE_ORDERS)
            }
        }

        val response = safeApiCall(null) {
            httpClient.post(
                if (syncType == SyncType.INSTORE_ORDERS) {
                    TSTORE_X_API_INTEG_URL
                } else {
                    TSTORE_API_URL
                }
            ) {
                url {
                    // Every collected sync parameter is sent as a query parameter
                    paramsMap.forEach { (key, value) ->
                        parameters.append(key, value)
                    }
                }
            }.body<BaseResponse<TStoreResponse>?>()
        }
        // A null body and a body without an inner response both yield the same error.
        return if (response?.response != null) {
            ApiResult.Success(BaseResponse(response.code, response.success, response.response))
        } else {
            ApiResult.Error("Error")
        }
    }

    companion object {
        private const val SYNC_ID_KEY = "metaId"
        private const val SYNC_FROM_TIMESTAMP_KEY = "fromTimestamp"
        private const val SYNC_SIZE_KEY = "size"
        private const val SYNC_SORT_ORDER_KEY = "sortOrder"
        private const val SYNC_VIEW_ID_KEY = "viewId"
        private const val SYNC_VIEW_VERSION_KEY = "viewVersion"
        private const val SYNC_NEXT_PAGE_KEY = "nextPage"
        private const val STREAM_TYPE_KEY = "streamType"

        private const val TSTORE_API_URL = "apis/shopping-tstore/seller/v2/units/changes"
        private const val TSTORE_X_API_INTEG_URL = "apis/shopping-tstore/seller/v1/multi-index/units/changes"
        private const val INSTORE_ORDERS = "INSTORE_ORDERS"
    }
}
