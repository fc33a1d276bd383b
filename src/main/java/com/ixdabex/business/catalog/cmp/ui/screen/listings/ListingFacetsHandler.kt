/*
 * Packs two unrelated callbacks into one function type. A kind tag set by the chosen constructor
 * picks the behaviour, and the arguments sit in untyped fields that invoke casts back. Kind 0
 * takes a facet view model and runs handleListingFacets, which records the source, decodes the
 * query JSON into the browse config, initialises state and facets, and then sends a page load.
 * Kind 1 writes bid, fcId and the previous page into an analytics builder. The casts in invoke
 * depend on each constructor's field mapping, so the fields must always match the kind.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.application.base.cmp.vm.sendDefaultPageLoad
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingScreenSource
import com.ixdabex.business.catalog.cmp.model.widget.BrowseProductsPageConfig
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import com.ixdabex.business.home.compose.ui.component.FromSheetSource
import kotlinx.serialization.json.Json

/**
 * Shared callback: kind 0 loads the listing once the facet view model is ready,
 * kind 1 fills an analytics info builder.
 */
class ListingFacetsHandler private constructor(
    private val kind: Int,
    private val target: Any?,
    private val source: Any?,
    private val json: String?,
) : (Any?) -> Unit {

    /**
     * Kind 0 stores the view model in target, the screen source in source and the raw query in
     * json.
     */
    constructor(
        viewModel: CatalogListingViewModel,
        source: CatalogListingScreenSource,
        query: String?,
    ) : this(
        kind = 0,
        target = viewModel,
        source = source,
        json = query,
    )

    /**
     * Kind 1 stores fcId in target and bid in json, so the analytics branch reads bid from json.
     */
    constructor(
        bid: String?,
        fcId: String?,
        previousPage: FromSheetSource?,
    ) : this(
        kind = 1,
        target = fcId,
        source = previousPage,
        json = bid,
    )

    /**
     * args must be a FacetViewModel for kind 0 and an AnalyticsInfoBuilder otherwise. A wrong type
     * throws ClassCastException at the cast.
     */
    override fun invoke(args: Any?) {
        when (kind) {
            // Every kind other than 0 falls into the analytics branch.
            0 -> handleListingFacets(
                query = json,
                viewModel = target as CatalogListingViewModel,
                source = source as CatalogListingScreenSource,
                facetViewModel = args as FacetViewModel,
            )

            else -> {
                val builder = args as AnalyticsInfoBuilder
                builder.put(StringAnalyticsConstants.bid, json)
                builder.put(StringAnalyticsConstants.fcId, target as String?)
                // The page is sent as its enum ordinal, so reordering FromSheetSource changes the
                // logged values. A null previousPage is recorded as null.
                builder.put(
                    StringAnalyticsConstants.previousPageId,
                    (source as FromSheetSource?)?.ordinal?.toString(),
                )
            }
        }
    }
}

/**
 * Both a null or empty query and a thrown exception end with uiState set to Outcome.Failure(null).
 */
private fun handleListingFacets(
    query: String?,
    viewModel: CatalogListingViewModel,
    source: CatalogListingScreenSource,
    facetViewModel: FacetViewModel,
) {
    // The source is set before anything that can throw, so it is recorded even when loading fails.
    viewModel.screenSource.value = source
    val browseConfig = viewModel.browseConfig
    val uiState = viewModel.uiState
    
    try {
        if (query.isNullOrEmpty()) {
            uiState.value = Outcome.Failure(null)
        } else {
            // Malformed JSON or a missing required field makes decodeFromString throw. The catch
            // below then handles it.
            browseConfig.value = Json.decodeFromString<BrowseProductsPageConfig>(query)
            if (browseConfig.value != null) {
                // State is initialised before facets are given the facet view model.
                viewModel.initialiseState(false)
                viewModel.initialiseFacets(facetViewModel)
            }
        }
        // The page load is sent on success and for an empty query. It is skipped when decoding or
        // initialisation throws.
        viewModel.sendDefaultPageLoad()
    } catch (e: Exception) {
        uiState.value = Outcome.Failure(null)
    }
}
