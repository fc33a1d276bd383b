/*
 * Implements a one-argument function object whose behaviour is picked by an integer branch fixed
 * at construction. Branch 0 is built from three strings and writes page id, source and product
 * unit id into an AnalyticsInfoBuilder. Branch 1 is built from the listings tab view model, a
 * sub-category id and a status state. It takes a FacetViewModel and, on its first run, sets up the
 * view model, then sends a page-load event and a tab-selected event. The private constructor
 * shares its untyped fields between both forms, so what each field holds depends on branch.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.cmp.model.ui.CatalogProductStatus
import com.ixdabex.business.catalog.cmp.vm.listings.ErrorType
import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingsTabViewModel
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

/**
 * viewModel and statusState are typed Any? because branch 0 stores plain strings in them; invoke
 * casts them back to the type its branch expects.
 */
class CatalogTabSelectLambda private constructor(
    private val branch: Int,
    private val subCategoryId: String,
    private val viewModel: Any?,
    private val statusState: Any?,
) : (Any) -> Unit {

    constructor(
        viewModel: SellerCatalogProductListingsTabViewModel,
        subCategoryId: String,
        statusState: MutableState<CatalogProductStatus>,
    ) : this(1, subCategoryId, viewModel, statusState)

    /**
     * pageId goes into the subCategoryId slot, source into viewModel and productUnitId into
     * statusState, which is why branch 0 casts those two fields to String.
     */
    constructor(pageId: String, source: String, productUnitId: String) : this(
        0,
        pageId,
        source,
        productUnitId
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any) {
        when (branch) {
            0 -> {
                arg as AnalyticsInfoBuilder
                arg.putString(StringAnalyticsConstants.pageId, subCategoryId)
                arg.putString(StringAnalyticsConstants.source, viewModel as String)
                arg.putString(StringAnalyticsConstants.productUnitId, statusState as String)
            }
            else -> {
                val facetViewModel = arg as FacetViewModel
                // The status is read from the state when invoke runs, not when the lambda is
                // built, so the latest value of the state is used.
                val nextStatus = (statusState as MutableState<CatalogProductStatus>).value
                val viewModel = viewModel as SellerCatalogProductListingsTabViewModel
                // The tab is set up only once; later calls are ignored
                if(!viewModel.pendingRefresh){
                    viewModel.pendingRefresh = true
                    viewModel.subCategoryId.value = subCategoryId
                    // An empty sub-category id marks the screen as failed with INVALID_PARAM and
                    // skips status, state and facet setup, but both analytics events below are
                    // still sent.
                    if (viewModel.subCategoryId.value.isEmpty()) {
                        viewModel.uiState.value = Outcome.Failure(ErrorType.INVALID_PARAM)
                    } else {
                        viewModel.productStatus.value = nextStatus
                        viewModel.initialiseState(force = false)
                        viewModel.initialiseFacets(facetViewModel)
                    }
                    val cachedStatus = nextStatus.status
                    val screenState = viewModel.listingsState
                    // listingsState is read after the setup calls, and its error text is reported
                    // only if it then holds a Failure; in every other case null is reported.
                    val error =
                        if (screenState.value is Outcome.Failure<*>) {
                            (screenState.value as Outcome.Failure<*>).error.toString()
                        } else {
                            null
                        }
                    val catalogAnalytics = viewModel.analytics
                    viewModel.sendPageLoad(AnalyticsEventFactory.create(TabErrorAnalytics(cachedStatus, error)))
                    catalogAnalytics.listingAnalytics.tracker.track(
                        PincodeBusinessAnalyticsCategory.CATALOG,
                        PincodeBusinessAnalyticsEvent.SELLER_CATALOG_PRODUCT_LISTING_STATUS_TAB_SELECTED,
                        AnalyticsEventFactory.create(TabSelectAnalytics(nextStatus.status))
                    )
                }
            }
        }
    }
}
