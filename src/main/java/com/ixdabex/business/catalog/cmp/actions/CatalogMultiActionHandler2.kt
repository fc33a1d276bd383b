/*
 * Dispatches a one-argument callback over two captured values, with the variant deciding their
 * types. Variant 0 tracks a manual-add choice and navigates to the custom product form. Variant 1
 * fills a LazyListScope with category rows. Variant 2 maps a paging error onto a listing view
 * model's uiState and may log a no-results search. Any other variant writes two String ids into an
 * analytics builder. A capture of the wrong type fails at its cast, and these casts are only
 * checked when the callback runs.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.component.analytics.SearchQueryAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.paging.CatalogItemPagingInitData
import com.ixdabex.business.catalog.cmp.paging.PagingErrorType
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.SelectCategoryAction
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.SelectCategoryItemView
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeScreenViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.ErrorType

/**
 * Runs one of several callbacks, chosen by [variant], on the captured [first] and [second] values.
 */
class CatalogMultiActionHandler2(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val selection = arg as String
                (first as CatalogHomeScreenViewModel).trackAdditionSelected(selection)
                // The third buildRoute argument is passed as null positionally. Tracking runs
                // before navigation, so the selection is recorded even if navigate fails.
                val route =
                    CatalogDeepLinkRoute.AddCustomProductScreen.addCustomProductScreen.buildRoute(
                        source = ProductDetailsFormScreenSource.FAB_ADD_MANUALLY,
                        usecase = CatalogManagementUseCase.ADD_PRODUCT,
                        null,
                    )
                (second as NavController).navigate(route = route)
            }

            1 -> {
                // The list is read once from the state, and one SelectCategoryItemView is
                // emitted per entry. An empty list emits no items.
                val listScope = arg as LazyListScope
                val selectedListings = (first as MutableState<List<CategoryItem>>).value
                // Every row reads the same selected-category state and hands it to
                // SelectCategoryAction, so all rows share one notion of the current selection.
                val selectedCategoryState = second as MutableState<CategoryItem?>
                listScope.items(selectedListings) { category ->
                    SelectCategoryItemView(
                        category = category,
                        selectedCategory = selectedCategoryState.value,
                        onCategorySelected = SelectCategoryAction(selectedCategoryState),
                    )
                }
            }

            2 -> {
                val error = arg as PagingErrorType
                // query may be null. It only matters for the NO_ITEMS branch, where it decides
                // whether a search is logged.
                val queryText = (second as CatalogItemPagingInitData).query
                val viewModel = first as BaseCatalogProductListingsViewModel
                val outcomeFlow = viewModel.uiState
                // Only these two paging errors change uiState. Any other PagingErrorType
                // leaves the current outcome as it is.
                if (error == PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS) {
                    // A network failure with nothing loaded becomes
                    // Outcome.Failure(NETWORK_ERROR), with no analytics sent.
                    outcomeFlow.value = Outcome.Failure(ErrorType.NETWORK_ERROR)
                } else if (error == PagingErrorType.NO_ITEMS) {
                    outcomeFlow.value = Outcome.Failure(ErrorType.NO_ITEMS)
                    // A no-results event is sent only for a real search query, so a null or empty
                    // query just sets the failure. The page id fills both of the first two
                    // SearchQueryAnalytics fields.
                    if (!queryText.isNullOrEmpty()) {
                        val pageId = viewModel.getPageId()
                        viewModel.analytics.pdpAnalytics.analyticsManager.track(
                            PincodeBusinessAnalyticsCategory.CATALOG,
                            PincodeBusinessAnalyticsEvent.CATALOG_PRODUCT_SEARCH_NO_RESULT,
                            AnalyticsEventFactory.create(SearchQueryAnalytics(pageId, pageId, queryText)),
                        )
                    }
                }
            }

            else -> {
                // Every variant above 2 lands here. A null capture also throws at these String
                // casts, before or after fcId has been written.
                val infoBuilder = arg as AnalyticsInfoBuilder
                infoBuilder.put(StringAnalyticsConstants.fcId, first as String)
                infoBuilder.put(StringAnalyticsConstants.bid, second as String)
            }
        }
    }
}
