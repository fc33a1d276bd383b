package com.ixdabex.business.catalog.cmp.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixdabex.business.catalog.cmp.model.internal.CatalogUseCase
import com.ixdabex.business.catalog.cmp.model.network.ItemBrowseRequest
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.network.ServiceProviderItem
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.repository.ItemSearchRepository
import com.ixdabex.business.catalog.cmp.util.CatalogItemMapper
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.model.PageInfo
import com.ixdabex.business.framework.base.kmp.model.Query
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads catalog pages for the Paging library, picking seller or global browse by initData.useCase,
 * and keeps its own cursor in pageId instead of reading params.key. Every successful load changes
 * pageId, hasNextPage and seenListingIds, so one instance serves one forward pass. initData must
 * be set before the first load, or the lateinit access throws.
 */
class CatalogItemPagingSource(
    private val catalogItemBrowseRepository: ItemSearchRepository,
    private val taskManager: TaskManager,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore
) : PagingSource<PageKey, CatalogItemRenderData>() {
    /**
     * Cursor from the last successful page; it is null until then and is sent as the page
     * reference by getItemBrowseRequest.
     */
    private var pageId: String? = null
    /**
     * Starts true so the first load runs; a response with no hasNextPage value is also read as
     * true.
     */
    private var hasNextPage: Boolean = true
    /**
     * Listing ids already emitted. They filter out repeats across pages and decide which error
     * type is reported.
     */
    val seenListingIds = ArrayList<String>()
    lateinit var initData: CatalogItemPagingInitData
    /**
     * Optional listener, called from load's catch block and from the fetch methods, at most once
     * per failed load.
     */
    var onError: ((PagingErrorType) -> Unit)? = null
    /**
     * Returns the current cursor whatever the state holds, so a refresh resumes from the last
     * loaded page rather than the anchor position.
     */
    override fun getRefreshKey(state: PagingState<PageKey, CatalogItemRenderData>) =
        PageKey(pageId)

    override suspend fun load(params: LoadParams<PageKey>): LoadResult<PageKey, CatalogItemRenderData> {
        try {
            // Once a page reports no next page, or a load has thrown, every later load returns an
            // Error without sending a request.
            if (!hasNextPage) {
                return LoadResult.Error(Exception("Error loading"))
            }
            return when (initData.useCase) {
                CatalogUseCase.SELLER_CATALOG -> fetchSellerCatalogListings()
                CatalogUseCase.GLOBAL_CATALOG -> fetchGlobalCatalogListings()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any exception stops further paging. A throw on the first load, with no items seen,
            // reports NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS; a throw after items were shown
            // reports NETWORK_CALL_FAILURE.
            hasNextPage = false
            if (seenListingIds.isEmpty()) {
                onError?.invoke(PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS)
            } else {
                onError?.invoke(PagingErrorType.NETWORK_CALL_FAILURE)
            }
            return LoadResult.Error(e)
        }
    }

    private suspend fun fetchGlobalCatalogListings(): LoadResult<PageKey, CatalogItemRenderData> {
        // The request is built and the repository called in the context of the TaskManager default
        // scope; the result is then matched in the caller's context.
        when (val response = withContext(taskManager.defaultScope().coroutineContext) {
            val request = getItemBrowseRequest(false)
            catalogItemBrowseRepository.filterItems(request)
        }) {
            is ApiResult.Error -> {
                if (seenListingIds.isEmpty()) {
                    onError?.invoke(PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS)
                }
            }

            // Loading falls through to the Error result at the end.
            ApiResult.Loading -> {}

            is ApiResult.Success -> {
                val items = response.data.items

                // Emptiness is checked on unitSummaries, while the page is mapped from entries
                // filtered by allowedProductState. A page can therefore yield zero items and still
                // move the cursor forward.
                if (response.data.items.entries.unitSummaries.isNotEmpty()) {
                    pageId = items.pageId
                    hasNextPage = items.hasNextPage ?: true
                    val nextPageKey = PageKey(pageId)
                    // Items already shown are removed after mapping, so only ids new to this pass
                    // are recorded.
                    val data: List<CatalogItemRenderData> =
                        CatalogItemMapper.filterGlobalBrowseItems(
                            items.entries,
                            initData.allowedProductState
                        ).filter { it.id !in seenListingIds }
                    seenListingIds.addAll(data.map { it.id })
                    // prevKey is always null because paging only goes forward.
                    return LoadResult.Page(
                        data = data,
                        prevKey = null,
                        nextKey = if (hasNextPage) nextPageKey else null
                    )
                } else {
                    // NO_ITEMS is reported only when nothing has been shown yet; an empty later
                    // page just ends with an Error.
                    if (seenListingIds.isEmpty()) {
                        onError?.invoke(PagingErrorType.NO_ITEMS)
                    }
                }
            }
        }
        // Reached for Error, Loading and empty results. hasNextPage and pageId stay unchanged
        // here, so a retry sends the same cursor.
        return LoadResult.Error(Exception("Error loading"))
    }

    private suspend fun fetchSellerCatalogListings(): LoadResult<PageKey, CatalogItemRenderData> {
        when (val response = withContext(taskManager.defaultScope().coroutineContext) {
            val request = getItemBrowseRequest(false)
            catalogItemBrowseRepository.searchItems(request)
        }) {
            is ApiResult.Error -> {
                if (seenListingIds.isEmpty()) {
                    onError?.invoke(PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS)
                }
            }

            ApiResult.Loading -> {}

            is ApiResult.Success -> {
                // Here emptiness is checked on the raw entries, before duplicates are removed.
                if (response.data.items.entries.isNotEmpty()) {
                    pageId = response.data.items.pageId
                    hasNextPage = response.data.items.hasNextPage ?: true
                    val nextPageKey = PageKey(pageId)
                    // Drop duplicates within the page and listings already shown on earlier pages
                    val distinctData: ArrayList<ServiceProviderItem> = response.data.items.entries.distinctBy {
                        it.listingId
                    }.toCollection(ArrayList())
                    // For example, entries with listingIds A, A, B, where A was seen on an earlier
                    // page, reduce to just B.
                    distinctData.removeAll { seenListingIds.contains(it.listingId) }
                    seenListingIds.addAll(distinctData.map { it.listingId })
                    val data = CatalogItemMapper.fromServiceProviderItems(distinctData)
                    return LoadResult.Page(
                        data = data,
                        prevKey = null,
                        nextKey = if (hasNextPage) nextPageKey else null
                    )
                } else {
                    if (seenListingIds.isEmpty()) {
                        onError?.invoke(PagingErrorType.NO_ITEMS)
                    }
                }
            }
        }
        return LoadResult.Error(Exception("Error loading"))
    }

    private suspend fun getItemBrowseRequest(isForGlobalCatalog: Boolean): ItemBrowseRequest {
        // A null or blank query is sent as no query.
        val query = initData.query?.let {
            if (it.isNotBlank()) {
                Query(text = it)
            } else {
                null
            }
        }
        // Location is read from the stored fulfilment centre on every load, so a change of centre
        // shows up in the next page request.
        val centre = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails()
        val location = Location(
            latitude = centre.address.location.latitude,
            longitude = centre.address.location.longitude
        )

        // Falls back to a default ProductListingsContext when initData supplies none.
        val listingsContext = initData.contextAsTypedObject ?: ProductListingsContext()
        // Requests 20 items per page. On the first load pageId is null, so reference is null.
        val pageInfo =
            PageInfo(size = 20, direction = "FORWARD", reference = pageId)

        return ItemBrowseRequest(
            location = location,
            context = listingsContext,
            pageInfo = pageInfo,
            query = query
        )
    }
}
