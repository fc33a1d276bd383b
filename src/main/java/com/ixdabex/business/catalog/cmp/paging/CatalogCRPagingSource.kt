/*
 * Loads pages of catalog change requests for Android Paging, turning each response into items
 * grouped by formatted creation date. `load` delegates to `fetchCatalogCRList`, which builds a
 * browse request from the init data, the current fulfilment centre and the stored `pageId` cursor.
 * The repository call runs on the task manager's default scope context. Each successful page
 * advances `pageId` and `hasNextPage` and records workflow execution ids. Failures go both to
 * `LoadResult.Error` and to the optional `errorListener`, which uses the recorded ids to tell a
 * first-page failure from a later one.
 */
package com.ixdabex.business.catalog.cmp.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRBrowseRequest
import com.ixdabex.business.catalog.cmp.model.network.ListingId
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogCRItemRenderData
import com.ixdabex.business.catalog.cmp.repository.CatalogCRRepositoryContract
import com.ixdabex.business.framework.base.kmp.model.PageInfo
import com.ixdabex.business.framework.base.kmp.model.Query
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class CatalogCRPagingSource(
    val catalogCRRepository: CatalogCRRepositoryContract,
    val taskManager: TaskManager,
    val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
) : PagingSource<PageKey, Pair<String,List<CatalogCRItemRenderData>>>() {
    /**
     * Cursor sent as the request reference; the next load reads it from here rather than from
     * `params.key`.
     */
    var pageId: String? = null
    /**
     * Must be assigned before the first load; otherwise reading it throws, and `load` reports that
     * as a failure.
     */
    lateinit var catalogCRPagingInitData : CatalogCRPagingInitData
    /**
     * Once false, every later load returns an error without calling the repository.
     */
    var hasNextPage : Boolean = true
    /**
     * Grows with every loaded entry; only its emptiness is read, to tell whether any item has been
     * shown yet.
     */
    val workflowExecutionIds = arrayListOf<String>()
    var errorListener : ((PagingErrorType) -> Unit)? = null

    /**
     * Restarting from the current cursor means a refresh resumes after the last loaded page rather
     * than from the start.
     */
    override fun getRefreshKey(state: PagingState<PageKey, Pair<String,List<CatalogCRItemRenderData>>>): PageKey? {
        return PageKey(pageId)
    }

    override suspend fun load(params: LoadParams<PageKey>): LoadResult<PageKey, Pair<String,List<CatalogCRItemRenderData>>> {
        try {
            // Stops paging by returning an error instead of an empty page.
            if (!hasNextPage) return LoadResult.Error(Exception("Error loading"))
            return fetchCatalogCRList()
        } catch (ex: CancellationException) {
            // Rethrown so coroutine cancellation reaches Paging instead of being reported as a
            // load failure.
            throw ex
        } catch (ex: Exception) {
            // Any other exception ends paging for this source, so later loads stop at the check
            // above.
            hasNextPage = false
            if (workflowExecutionIds.isEmpty()) {
                errorListener?.invoke(PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS)
            } else {
                errorListener?.invoke(PagingErrorType.NETWORK_CALL_FAILURE)
            }
            return LoadResult.Error(ex)
        }
    }

    /**
     * A response with no entries is treated as an error, not an empty page, and leaves
     * `hasNextPage` unchanged.
     */
    private suspend fun fetchCatalogCRList(): LoadResult<PageKey, Pair<String,List<CatalogCRItemRenderData>>> {
        return when (
            val response =
                withContext(taskManager.defaultScope().coroutineContext) {
                    val browseCrRequest = getCatalogCRBrowseRequest()
                    catalogCRRepository.browseCr(browseCrRequest)
                }
        ) {
            is ApiResult.Success -> {
                response.data.changeRequests.takeIf {
                    it.entries.isNotEmpty()
                }?.let {
                    pageId = it.pageId
                    // A missing flag counts as more pages available.
                    hasNextPage = it.hasNextPage ?: true
                    it.entries.forEach { item ->
                        workflowExecutionIds.add(item.workflowExecutionId)
                    }
                    // Only the first image is used; an absent or empty image list gives a null
                    // URL.
                    val items = it.entries.map { data ->
                        val imgUrl = data.images?.takeIf { imagesList ->
                            imagesList.isNotEmpty()
                        }?.get(0)?.let { img ->
                            var filename = img.image
                            // Strip the docstore prefix when the image already holds a full URL
                            if (!filename.isNullOrEmpty()) {
                                // The environment-specific docstore prefix is removed so
                                // `buildPimageUrl` gets only the image id; null or empty names
                                // pass through unchanged.
                                val alreadyInsertedUrl =
                                    if (AppVariant.environment == Environment.PRODUCTION) {
                                        "https://docs.vendor.example/public/"
                                    } else {
                                        "https://stg-docstore.vendor.example/public/"
                                    }
                                if (filename.startsWith(alreadyInsertedUrl)) {
                                    filename = filename.replace(alreadyInsertedUrl, "")
                                }
                            }
                            ImageUrlUtil.buildPimageUrl(
                                imageId = filename,
                                imageType = ImageType.ITEM_LIST_MEDIUM
                            )
                        }
                        // Null name and measurement become empty strings, and a timestamp that
                        // cannot be formatted gives an empty date.
                        CatalogCRItemRenderData(
                            name = data.name.orEmpty(),
                            requestType = data.requestTypes,
                            displayMeasurement = data.displayMeasurement.orEmpty(),
                            workflowExecutionId = data.workflowExecutionId,
                            status = data.status,
                            imageUrl = imgUrl,
                            hasGlobalInfo = data.hasGlobalInfo,
                            createdAt = DateTimeUtil.formatTimestamp(
                                format = "dd MMM yyyy",
                                timestamp = data.createdAt
                            ).orEmpty(),
                            createdAtTimestamp = data.createdAt,
                            createdBy = data.createdBy,
                            price = data.originalRequestDetails?.product?.price,
                            categoryIds = data.originalRequestDetails?.product?.categoryIds,
                            errorCodes = data.errors?.map { item ->
                                item?.errorCode.orEmpty()
                            },
                            maxQuantity = data.originalRequestDetails?.product?.maxQuantity,
                            productStatus = data.originalRequestDetails?.product?.status?.externalStatus.orEmpty(),
                            originalRequestDetails = data.originalRequestDetails,
                            shoppingCatalogRequest = data.shoppingCatalogRequest,
                        )
                    }.groupBy {
                        // Group items by their formatted creation date
                        it.createdAt
                    }.toList()
                    // Each page is grouped on its own, so a date spanning two pages appears as two
                    // groups. `groupBy` keeps first-seen order, so dates 01 Jan, 01 Jan, 02 Jan
                    // give two pairs in that order. `prevKey` is null because only forward loading
                    // is requested.
                    LoadResult.Page(
                        data = items,
                        prevKey = null,
                        nextKey = if (hasNextPage) PageKey(pageId) else null
                    )
                } ?: run {
                    // An empty first page reports NO_ITEMS; an empty later page is silent.
                    if (workflowExecutionIds.isEmpty()) {
                        errorListener?.invoke(PagingErrorType.NO_ITEMS)
                    }
                    LoadResult.Error(Exception("Error loading"))
                }
            }
            is ApiResult.Error -> {
                // A network error after items have loaded produces only the `LoadResult.Error`.
                if (workflowExecutionIds.isEmpty()) {
                    errorListener?.invoke(PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS)
                }
                LoadResult.Error(Exception("Error loading"))
            }
            else -> LoadResult.Error(Exception("Error loading"))
        }
    }

    private suspend fun getCatalogCRBrowseRequest(): CatalogCRBrowseRequest {
        // Requests 20 entries forward from `pageId`; a null `pageId` on the first load gives no
        // reference.
        return CatalogCRBrowseRequest(
            fulfilmentCenterId = getFulfilmentId(),
            listingId = catalogCRPagingInitData.listingId?.takeIf {
                // A blank listing id is sent as null rather than as an empty `ListingId`.
                it.isNotBlank()
            }?.let {
                ListingId(it)
            },
            sourceFilters = catalogCRPagingInitData.sourceFilters,
            pageInfo = PageInfo(
                size = 20,
                direction = "FORWARD",
                reference = pageId
            ),
            query = catalogCRPagingInitData.query?.takeIf {
                // A blank search text is left out of the request in the same way.
                it.isNotBlank()
            }?.let {
                Query(text = it)
            },
        )
    }

    /**
     * Reads the current centre from the data store on every load, so a centre change takes effect
     * on the next page request.
     */
    private suspend fun getFulfilmentId(): ListingId {
        return fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().let {
            ListingId(it.id)
        }
    }
}
