package com.ixdabex.business.catalog.cmp.data

import com.ixdabex.business.catalog.cmp.model.internal.CatalogUseCase
import com.ixdabex.business.catalog.cmp.model.network.CatalogItemBrowsePageResponse
import com.ixdabex.business.catalog.cmp.model.network.ItemBrowseRequest
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.network.global.GlobalCatalogItemBrowseResponseData
import com.ixdabex.business.catalog.cmp.repository.ItemSearchRepository
import com.ixdabex.business.cmp.facets.core.contracts.FacetsRepository
import com.ixdabex.business.cmp.facets.core.models.FacetSelectionsData
import com.ixdabex.business.cmp.facets.core.models.FacetsRenderData
import com.ixdabex.business.cmp.facets.core.models.network.FacetResponse
import com.ixdabex.business.cmp.facets.transformation.FacetMapper
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.model.PageInfo
import com.ixdabex.business.framework.base.kmp.model.Query
import com.ixdabex.business.network.utils.ApiResult

/**
 * Implements [FacetsRepository] for the catalog feature so the generic facet
 * engine can call back into the catalog-specific filter endpoints.
 *
 * The active [useCase] determines which API path and which response type is used:
 *  - [CatalogUseCase.GLOBAL_CATALOG] → [ItemSearchRepository.filterItems]
 *  - any other use case              → [ItemSearchRepository.searchItems]
 */
class CatalogFacetDataProvider(
    private val categoryBrowseRepository: ItemSearchRepository,
) : FacetsRepository {

    // ── Catalog-specific dependencies ─────────────────────────────────────────

    lateinit var useCase: CatalogUseCase
    /**
     * useCase, selectedLocation and catalogProductListingsContext are lateinit and must all be
     * assigned before loadFacets or buildItemBrowseRequest runs; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedLocation: Location
    /**
     * Null and empty are treated alike: either way the request carries no query.
     */
    var searchText: String? = ""

    /** The context sent to the catalog search/filter endpoints. */
    lateinit var catalogProductListingsContext: ProductListingsContext

    /**
     * Fetches facet options from the active catalog API.
     *
     * The global-catalog path returns GlobalCatalogItemBrowseResponseData and the
     * item-browse path returns CatalogItemBrowsePageResponse; the facetResponse of
     * either is mapped via FacetMapper.toFacetsResult. Any other result yields null.
     */
    override suspend fun loadFacets(selections: FacetSelectionsData?): FacetsRenderData? {
        return when (useCase) {
            CatalogUseCase.GLOBAL_CATALOG -> {
                val request = buildItemBrowseRequest(selections)
                // The cast assumes a successful filterItems result carries
                // GlobalCatalogItemBrowseResponseData. A non-success result, or a success without
                // facetResponse, yields null.
                when (val result = categoryBrowseRepository.filterItems(request)) {
                    is ApiResult.Success ->
                        (result.data as GlobalCatalogItemBrowseResponseData).facetResponse?.let {
                            FacetMapper.toFacetsResult(
                                it)
                        }
                    else -> null
                }
            }

            else -> {
                val request = buildItemBrowseRequest(selections)
                // Same shape as the global branch, but searchItems data is cast to
                // CatalogItemBrowsePageResponse.
                when (val result = categoryBrowseRepository.searchItems(request)) {
                    is ApiResult.Success ->
                        (result.data as CatalogItemBrowsePageResponse).facetResponse?.let {
                            FacetMapper.toFacetsResult(
                                it)
                        }
                    else -> null
                }
            }
        }
    }

    /**
     * Always builds a first-page request: empty token, FORWARD, 20 items. copy keeps every other
     * field of the stored context and replaces only selectedFacets. fetchFacets must stay
     * true, or loadFacets has no facetResponse to map and returns null.
     */
    fun buildItemBrowseRequest(
        selectedFacets: FacetSelectionsData?,
    ): ItemBrowseRequest = ItemBrowseRequest(
        location = selectedLocation,
        context = catalogProductListingsContext.copy(
            selectedFacets = FacetMapper.toSelectedFacetMetas(selectedFacets)
        ),
        pageInfo = PageInfo(
            size = PAGE_SIZE,
            direction = "FORWARD",
            reference = ""
        ),
        fetchFacets = true,
        query = if (!searchText.isNullOrEmpty()) Query(text = searchText!!) else null
    )

    /**
     * PAGE_SIZE is the fixed page size used by buildItemBrowseRequest.
     */
    private companion object {
        const val PAGE_SIZE = 20
    }
}
