/*
 * Loads in-store product search results page by page for Jetpack Paging and maps each response
 * entry to display data. The caller must set inStorePagingInitData before the first load, and
 * errorCallback, if set, is told why a load produced no page. Each load builds a request with
 * getInStoreProductSearchRequest from the current fulfilment centre and the stored organization
 * id, then calls searchProducts. The paging position lives in the mutable pageId and hasNextPage
 * fields, not in the key Paging passes in, so one instance carries state from each load to the
 * next.
 */
package com.ixdabex.business.order.cmp.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.model.PageInfo
import com.ixdabex.business.framework.base.kmp.model.Query
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.model.network.request.AppContext
import com.ixdabex.business.order.cmp.model.network.request.AppContextData
import com.ixdabex.business.order.cmp.model.network.request.InStoreProductSearchRequest
import com.ixdabex.business.order.cmp.model.network.request.ProductContext
import com.ixdabex.business.order.cmp.model.network.request.SourceFilter
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData
import com.ixdabex.business.order.cmp.repository.instore.InStoreProductApi
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

import java.util.ArrayList

import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class SearchProductPagingSource(
    private val taskManager: TaskManager,
    private val inStoreItemSearchRepository: InStoreProductApi,
    private val currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val userConfig: CorePreferenceStore
) : PagingSource<PagingKey, InStoreSearchedProductDisplayData>() {
    /**
     * Must be assigned before load runs; otherwise the access throws, and the generic catch in
     * load turns that into an error result with hasNextPage cleared.
     */
    lateinit var inStorePagingInitData: InStorePagingInitData
    var errorCallback: ((PagingErrorType) -> Unit)? = null

    /**
     * Token from the last successful response, sent as the next request's page reference and
     * returned as the refresh key; it is null before the first load.
     */
    var pageId: String? = null
    /**
     * Starts true; once false, load returns an error without calling the API, and nothing in load
     * sets it back to true.
     */
    private var hasNextPage = true
    /**
     * Listing ids from every page loaded so far; only whether it is empty is read, to choose the
     * failure type in the catch block.
     */
    val loadedItemIds = ArrayList<String>()

    /**
     * Ignores state and returns the stored token, so a refresh starts from the page after the last
     * one loaded.
     */
    override fun getRefreshKey(state: PagingState<PagingKey, InStoreSearchedProductDisplayData>): PagingKey? {
        return PagingKey(pageId)
    }

    /**
     * params.key is not read; the request uses pageId instead, and a successful page never has a
     * previous key.
     */
    override suspend fun load(params: LoadParams<PagingKey>): LoadResult<PagingKey, InStoreSearchedProductDisplayData> {
        try {
            if (hasNextPage) {
                return withContext(taskManager.defaultScope().coroutineContext) {
                    val searchQuery =
                        inStorePagingInitData.searchQuery
                    // A blank query such as "  " reports NO_ITEMS and returns an error without a
                    // network call.
                    if (searchQuery.isBlank()) {
                        errorCallback?.invoke(PagingErrorType.NO_ITEMS)
                        LoadResult.Error(Exception("No search query found"))
                    } else {
                        val searchRequest = getInStoreProductSearchRequest(
                            searchQuery = searchQuery,
                            pageToken = pageId,
                            onlyExactIdentifiers = inStorePagingInitData.onlyExactIdentifiers
                        )
                        val result = inStoreItemSearchRepository.searchProducts(searchRequest)
                        // A non-success ApiResult reports NETWORK_CALL_FAILURE but, unlike a
                        // thrown exception, leaves hasNextPage unchanged.
                        if (result is ApiResult.Success) {
                            val itemListingsResponse = result.data
                            // An empty entries list counts as no items even on a later page, so
                            // the pager gets an error, not an empty last page.
                            if (itemListingsResponse.entries.isNotEmpty()) {
                                val data = itemListingsResponse.entries.map {
                                    // Prices are divided by 100.0, so a value of 12950 becomes
                                    // 129.5, and a product counts as batched only with more than
                                    // one sellable batch.
                                    InStoreSearchedProductDisplayData(
                                        listingId = it.listingId,
                                        unitId = it.unitId,
                                        itemId = it.itemId,
                                        sellableBatchId = it.sellableBatchInfo.liveBatchId,
                                        skuCode = it.skuCode,
                                        imageUrl = ImageUrlUtil.buildPimageUrl(
                                            imageId = it.images.firstOrNull()?.image,
                                            imageType = ImageType.LOGO_PREVIEW
                                        )
                                            ?: "",
                                        name = it.name,
                                        brand = it.brand,
                                        ean = it.ean,
                                        totalBatchCount = it.sellableBatchInfo.totalBatchCount,
                                        quantityDisplayText = it.displayMeasurement
                                            ?: run {
                                                // Used only when displayMeasurement is null; whole
                                                // values drop the fraction, so 2.0 with unit
                                                // "default" gives "2 unit", while 1.5 with "kg"
                                                // gives "1.5 kg".
                                                val value =
                                                    if (it.baseMeasurement.value % 1 == 0.0f) {
                                                        it.baseMeasurement.value.toInt()
                                                    } else {
                                                        it.baseMeasurement.value
                                                    }

                                                val unit = it.baseMeasurement.measurementUnit
                                                val correctedUnit =
                                                    if (unit == "default") "unit" else unit
                                                "${value} $correctedUnit"
                                            },
                                        sellingPrice = it.sellableBatchInfo.price.value / 100.0,
                                        mrp = it.sellableBatchInfo.price.retailValue / 100.0,
                                        quantity = it.baseMeasurement.value,
                                        availableQuantity = it.sellableBatchInfo.availableQuantity,
                                        allowFractionalQuantity = it.allowFractionalQuantity
                                            ?: false,
                                        isBatchedProduct = it.sellableBatchInfo.totalBatchCount > 1,
                                        baseMeasurementUnit = it.baseMeasurement.measurementUnit,
                                        baseQuantity = it.baseMeasurement.value,
                                        exactMatch = it.exactMatch
                                    )
                                }
                                // These are stored before the page is returned, so the next load
                                // and getRefreshKey see this response's token.
                                pageId = itemListingsResponse.pageId
                                // A missing flag counts as true, so loading goes on until the
                                // server says otherwise or a page comes back empty.
                                hasNextPage = itemListingsResponse.hasNextPage ?: true
                                loadedItemIds.addAll(data.map { item -> item.listingId })
                                LoadResult.Page(
                                    data = data,
                                    prevKey = null,
                                    nextKey = if (hasNextPage) PagingKey(
                                        key = pageId
                                    ) else null
                                )
                            } else {
                                errorCallback?.invoke(PagingErrorType.NO_ITEMS)
                                LoadResult.Error(Exception("No items Found"))
                            }
                        } else {
                            errorCallback?.invoke(PagingErrorType.NETWORK_CALL_FAILURE)
                            LoadResult.Error(Exception("Error loading"))
                        }
                    }
                }
            } else {
                return LoadResult.Error(Exception("Error loading"))
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is neither turned into an error result nor reported
            // through errorCallback.
            throw e
        } catch (e: Exception) {
            // Any other exception, for example from searchProducts or the data store, stops all
            // further loading on this instance.
            hasNextPage = false
            // With nothing loaded yet, the whole search is reported as failed; otherwise only a
            // later page failed.
            if (loadedItemIds.isEmpty()) {
                errorCallback?.invoke(PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS)
            } else {
                errorCallback?.invoke(PagingErrorType.NETWORK_CALL_FAILURE)
            }
            return LoadResult.Error(e)
        }
    }

    /**
     * Builds a forward request for 20 items, anchored at pageToken and scoped to the current
     * fulfilment centre's location and id.
     */
    suspend fun getInStoreProductSearchRequest(
        searchQuery: String,
        pageToken: String?,
        onlyExactIdentifiers: Boolean
    ): InStoreProductSearchRequest {
        // The fulfilment centre details are read here and again for the unit id below, through two
        // separate calls.
        val location =
            currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().address.location
        val supportedEntities = listOf("ENTITY")
        val appContextData = AppContextData(
            onlyExactIdentifiers = onlyExactIdentifiers
        )
        val appContext = AppContext(
            data = appContextData
        )
        val productContextLocation = Location(
            latitude = location.latitude,
            longitude = location.longitude,
        )
        val sourceFilterQuery = Query(
            text = searchQuery
        )
        // The organization id goes in as listingId, and an empty string is used when none is
        // stored.
        val serviceProviderId = ServiceProviderId(
            unitId = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().id,
            listingId = userConfig.getOrganizationId() ?: ""
        )
        val sourceFilter = SourceFilter(
            sourceType = "ITEM",
            textQuery = sourceFilterQuery,
            serviceProviderId = serviceProviderId
        )
        val productContext = ProductContext(
            appContext = appContext,
            location = productContextLocation,
            sourceFilter = sourceFilter
        )
        // On the first load pageToken is null, so reference is left null.
        val pageInfo = PageInfo(
            size = 20,
            direction = "FORWARD",
            reference = pageToken
        )
        return InStoreProductSearchRequest(
            type = "PAGE",
            entityType = "ITEM",
            contentTypes = supportedEntities,
            tenantType = "INSTORE_POS",
            context = productContext,
            pageInfo = pageInfo,
        )
    }
}
