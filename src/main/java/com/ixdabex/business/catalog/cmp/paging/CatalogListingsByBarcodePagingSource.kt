/*
 * Pages the items that match a scanned barcode: it first pages through the seller's own listings,
 * then switches to global catalogue units once the listings run out. Call initialize before the
 * first load, because load reads the lateinit barcode data and listeners. Every call shares
 * mutable state: the cursor in pageId, hasNextPage, firstPage, the current apiState phase, a
 * running count of loaded items and the first item seen. When both phases are exhausted, the next
 * load calls redirectListener with null if nothing was found or with the only item if exactly one
 * was found, and then returns an error to stop paging.
 */
package com.ixdabex.business.catalog.cmp.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogListingsByBarcodeRequest
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogListingsByBarcodeRequestAppContext
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogListingsByBarcodeRequestAppContextData
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogListingsByBarcodeRequestContext
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogListingsByBarcodeRequestSourceFilter
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogListingsByBarcodeResponse
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogUnitsByBarcodeRequest
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogUnitsByBarcodeRequestContext
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogUnitsByBarcodeRequestSourceFilter
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogUnitsByBarcodeResponse
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.repository.BarcodeCatalogRepository
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.model.PageInfo
import com.ixdabex.business.framework.base.kmp.model.Query
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager

import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * The repository performs the two barcode lookups, taskManager supplies the coroutine context they
 * run in, and the data store supplies the current fulfilment centre's ids and location for each
 * request.
 */
class CatalogListingsByBarcodePagingSource(
    private val repository: BarcodeCatalogRepository,
    private val taskManager: TaskManager,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
) : PagingSource<PageKey, CatalogItemByBarcodeRenderData>() {

    /**
     * Set only by initialize; its barcode becomes the text query of both request types.
     */
    private lateinit var initData: CatalogListingsByBarcodePagingInitData
    private lateinit var errorListener: (PagingErrorType) -> Unit
    /**
     * Running total of real item rows across both phases, excluding heading rows; it decides which
     * error type is reported and whether a redirect happens at the end.
     */
    private var loadedItemCount = 0
    private lateinit var redirectListener: (CatalogItemByBarcodeRenderData?) -> Unit
    /**
     * First real item loaded in either phase; it is passed to redirectListener when the whole
     * lookup yields exactly one item.
     */
    private var firstItem: CatalogItemByBarcodeRenderData? = null
    /**
     * A false value makes the next load take the terminal branch; it comes from the server's flag,
     * and any exception thrown during a load also sets it.
     */
    private var hasNextPage = true
    private var apiState: ApiState = ApiState.SELLER_PRODUCTS
    /**
     * Cursor from the latest response, sent as PageInfo.reference; it still holds the seller
     * cursor right after the switch to the global phase.
     */
    private var pageId: String? = null
    /**
     * True until the first successful page of the current phase; it controls the heading row and,
     * for units requests, whether a reference is sent at all.
     */
    private var firstPage: Boolean = true

    /**
     * The PagingState is ignored; a refresh resumes from the internally tracked cursor rather than
     * from the anchor position.
     */
    override fun getRefreshKey(state: PagingState<PageKey, CatalogItemByBarcodeRenderData>): PageKey? {
        return PageKey(pageId)
    }

    /**
     * Builds the seller-listings request scoped to the current fulfilment centre's unitId and
     * listingId; it reads the details three times, once per value. The reference is null only
     * until the first response sets pageId.
     */
    private suspend fun getCatalogListingsByBarcodeRequest(): CatalogListingsByBarcodeRequest {
        val unitId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().unitId
        val listingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().listingId
        val location = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().address.location

        return CatalogListingsByBarcodeRequest(
            type = "PAGE",
            entityType = "ITEM",
            contentTypes = listOf("ENTITY"),
            tenantType = "INSTORE_POS",
            context = CatalogListingsByBarcodeRequestContext(
                appContext = CatalogListingsByBarcodeRequestAppContext(
                    data =
                    CatalogListingsByBarcodeRequestAppContextData(
                        onlyExactIdentifiers = true,
                    ),
                ),
                location = Location(location.latitude, location.longitude),
                sourceFilter =
                CatalogListingsByBarcodeRequestSourceFilter(
                    sourceType = "ITEM",
                    serviceProviderId = ServiceProviderId(unitId, listingId),
                    textQuery = Query(
                        text = initData.barcode,
                    ),
                ),
            ),
            pageInfo = PageInfo(
                size = 20,
                direction = "FORWARD",
                reference = pageId,
            ),
        )
    }

    /**
     * Builds the global-units request, which is not scoped to a service provider. It sends a null
     * reference while firstPage is true, so the first global page does not reuse the cursor left
     * behind by the seller phase.
     */
    private suspend fun getCatalogUnitsByBarcodeRequest(): CatalogUnitsByBarcodeRequest {
        val location = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().address.location

        return CatalogUnitsByBarcodeRequest(
            type = "PAGE",
            entityType = "GLOBAL_ITEM",
            contentTypes = listOf("ENTITY"),
            tenantType = "INSTORE_POS",
            context = CatalogUnitsByBarcodeRequestContext(
                appContext = CatalogListingsByBarcodeRequestAppContext(
                    data =
                    CatalogListingsByBarcodeRequestAppContextData(
                        onlyExactIdentifiers = true,
                    ),
                ),
                location = Location(location.latitude, location.longitude),
                sourceFilter =
                CatalogUnitsByBarcodeRequestSourceFilter(
                    sourceType = "GLOBAL_ITEM",
                    textQuery = Query(
                        text = initData.barcode,
                    ),
                ),
            ),
            pageInfo = PageInfo(
                size = 20,
                direction = "FORWARD",
                reference = if (firstPage) null else pageId,
            ),
        )
    }

    /**
     * params.key is never read; paging advances only through the internal pageId, so each call
     * fetches the page after the last one received.
     */
    override suspend fun load(params: LoadParams<PageKey>): LoadResult<PageKey, CatalogItemByBarcodeRenderData> {
        try {
            // This branch is reached on the load after the final page has been delivered, because
            // every Page result carries a non-null nextKey and Paging therefore asks again.
            if (!hasNextPage) {
                if (loadedItemCount == 0) {
                    // With zero items found the redirect gets null; with two or more items no
                    // redirect happens and the list simply stops.
                    redirectListener(null)
                } else if (loadedItemCount == 1) {
                    firstItem?.let { redirectListener(it) }
                }
                // An Error result ends appending in Paging, so the lookup ends here.
                return LoadResult.Error(Exception("Error loading"))
            }
            return when (apiState) {
                ApiState.SELLER_PRODUCTS -> getSellerProducts()
                ApiState.GLOBAL_PRODUCTS -> getGlobalProducts()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the paging coroutine is not reported to the user as a
            // network failure.
            throw e
        } catch (e: Exception) {
            // Any other exception, including a failed response cast, stops further loads, so the
            // next call goes straight to the terminal branch.
            hasNextPage = false
            if (loadedItemCount == 0) {
                errorListener(PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS)
            } else {
                errorListener(PagingErrorType.NETWORK_CALL_FAILURE)
            }
            return LoadResult.Error(e)
        }
    }

    private suspend fun getGlobalProducts(): LoadResult<PageKey, CatalogItemByBarcodeRenderData> {
        // The repository call runs in the context of taskManager's default scope rather than in
        // the caller's context.
        val result = withContext(taskManager.defaultScope().coroutineContext) {
            repository.getUnitsByBarcode(getCatalogUnitsByBarcodeRequest())
        }

        when (result) {
            is ApiResult.Error -> {
                // Unlike exceptions, an ApiResult.Error leaves hasNextPage and pageId unchanged,
                // so a retry asks for the same page again; it is reported only when nothing has
                // been loaded yet.
                if (loadedItemCount == 0) {
                    errorListener(PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS)
                }
                return LoadResult.Error(Exception("Error loading"))
            }

            is ApiResult.Success -> {
                // A data type other than the expected response throws ClassCastException, which
                // load catches as a failure.
                val response = result.data as CatalogUnitsByBarcodeResponse
                pageId = response.items.pageId
                // A missing flag is treated as meaning more pages follow.
                hasNextPage = response.items.hasNextPage ?: true

                // The heading row appears only on the first non-empty page of this phase; if the
                // first page is empty, firstPage is still cleared, so no heading appears later.
                val headingTitle: String? = if (firstPage && response.items.entries.isNotEmpty()) "Global products" else null
                val data = response.items.entries
                val itemsList = mutableListOf<CatalogItemByBarcodeRenderData>()

                if (headingTitle?.isNotEmpty() == true) {
                    itemsList.add(
                        CatalogItemByBarcodeRenderData(
                            heading = headingTitle,
                        ),
                    )
                }

                // Global units have no listing, so unitId serves as the id as well; prices,
                // description and updatedAt are placeholders, and an image whose URL cannot be
                // built becomes an empty string.
                val items = data.map { entry ->
                    CatalogItemByBarcodeRenderData(
                        catalogItemRenderData = CatalogItemRenderData(
                            id = entry.unitId,
                            unitId = entry.unitId,
                            name = entry.name,
                            sellingPrice = 0,
                            mrp = 0,
                            description = "",
                            updatedAt = "",
                            isInSellerCatalog = false,
                            images = entry.images?.map { image ->
                                ImageUrlUtil.buildPimageUrl(image.image, ImageType.ITEM_LIST_MEDIUM) ?: ""
                            },
                            brandName = entry.brand,
                            displayMeasurement = entry.displayMeasurement,
                        ),
                    )
                }

                itemsList.addAll(items)

                // Heading rows have no catalogItemRenderData, so they are not counted; a first
                // page with 3 entries gives 4 rows but adds 3 to loadedItemCount.
                val catalogItemCount = itemsList.count { it.catalogItemRenderData != null }
                val catalogItemByBarcodeRenderData = itemsList.find { it.catalogItemRenderData != null }

                loadedItemCount += catalogItemCount

                // Keeps the earliest item across both phases, so a seller listing takes priority
                // over a global unit.
                if (firstItem == null) {
                    firstItem = catalogItemByBarcodeRenderData
                }

                firstPage = false
                // nextKey is non-null even on the last page, so Paging makes one more load that
                // ends in the terminal branch.
                return LoadResult.Page(
                    data = itemsList,
                    prevKey = null,
                    nextKey = PageKey(pageId),
                )
            }
            else -> return LoadResult.Error(Exception("Error loading"))
        }
    }

    private suspend fun getSellerProducts(): LoadResult<PageKey, CatalogItemByBarcodeRenderData> {
        val result = withContext(taskManager.defaultScope().coroutineContext) {
            repository.getListingsByBarcode(getCatalogListingsByBarcodeRequest())
        }

        when (result) {
            is ApiResult.Error -> {
                // As in the global phase, this error path reports only when nothing has been
                // loaded and does not stop paging.
                if (loadedItemCount == 0) {
                    errorListener(PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS)
                }
                return LoadResult.Error(Exception("Error loading"))
            }

            is ApiResult.Success -> {
                val response = result.data as CatalogListingsByBarcodeResponse
                pageId = response.items.pageId
                hasNextPage = response.items.hasNextPage ?: true

                // A seller heading appears only if the first seller page has entries; an empty
                // first page passes to the global phase without a heading.
                val headingTitle: String? = if (firstPage && response.items.entries.isNotEmpty()) "Live products" else null
                val data = response.items.entries
                val itemsList = mutableListOf<CatalogItemByBarcodeRenderData>()

                if (headingTitle?.isNotEmpty() == true) {
                    itemsList.add(
                        CatalogItemByBarcodeRenderData(
                            heading = headingTitle,
                        ),
                    )
                }

                // Seller rows use the listingId as their id and are flagged as being in the seller
                // catalogue.
                val items = data.map { entry ->
                    CatalogItemByBarcodeRenderData(
                        catalogItemRenderData = CatalogItemRenderData(
                            id = entry.listingId,
                            unitId = entry.unitId,
                            name = entry.name,
                            sellingPrice = 0,
                            mrp = 0,
                            description = "",
                            updatedAt = "",
                            isInSellerCatalog = true,
                            listingId = entry.listingId,
                            images = entry.images?.map { image ->
                                ImageUrlUtil.buildPimageUrl(image.image, ImageType.ITEM_LIST_MEDIUM) ?: ""
                            },
                            brandName = entry.brand,
                            displayMeasurement = entry.displayMeasurement,
                        ),
                    )
                }

                itemsList.addAll(items)

                val catalogItemCount = itemsList.count { it.catalogItemRenderData != null }
                val catalogItemByBarcodeRenderData = itemsList.find { it.catalogItemRenderData != null }

                loadedItemCount += catalogItemCount

                if (firstItem == null) {
                    firstItem = catalogItemByBarcodeRenderData
                }

                firstPage = false

                // Seller listings are exhausted; continue with the global catalogue units.
                if (!hasNextPage) {
                    // Clearing the end-of-data flag keeps the next load from taking the terminal
                    // branch, and resetting firstPage gives the global phase its own heading and a
                    // null reference. For example, 1 listing followed by an empty final global
                    // page leaves loadedItemCount at 1, so the closing load redirects to that
                    // listing.
                    hasNextPage = true
                    apiState = ApiState.GLOBAL_PRODUCTS
                    firstPage = true
                }

                return LoadResult.Page(
                    data = itemsList,
                    prevKey = null,
                    nextKey = PageKey(pageId),
                )
            }
            else -> return LoadResult.Error(Exception("Error loading"))
        }
    }

    /**
     * Only the phase, firstPage and the inputs are reset here; loadedItemCount, firstItem,
     * hasNextPage and pageId keep whatever values they already hold.
     */
    fun initialize(
        initData: CatalogListingsByBarcodePagingInitData,
        errorListener: (PagingErrorType) -> Unit,
        redirectListener: (CatalogItemByBarcodeRenderData?) -> Unit,
    ) {
        this.apiState = ApiState.SELLER_PRODUCTS
        this.firstPage = true
        this.initData = initData
        this.errorListener = errorListener
        this.redirectListener = redirectListener
    }
}

/** The phase a barcode lookup is in: the seller's listings first, then global catalogue units. */
private enum class ApiState { SELLER_PRODUCTS, GLOBAL_PRODUCTS }
