/*
 * Runs one (Any?) -> Unit callback whose behaviour depends on a kind fixed at construction, and
 * the three untyped slots mean something different in each branch. For kinds 0, 1 and 2 the
 * argument is a LazyListScope. Each of these branches registers one row per list entry through
 * items(), wrapping a row-content object in composableLambdaInstance. Any other kind takes a
 * source string instead, records an analytics event and then navigates. The slots must hold the
 * types the chosen branch casts them to, or the callback fails at those casts.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.SelectSubCategoryItemContent
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.SelectSubCategoryItems1
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.SelectSubCategoryItems3
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel
import com.ixdabex.business.home.compose.ui.component.SwitchLambda
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.order.cmp.disputes.ui.screen.ResultCountHeader
import com.ixdabex.business.order.cmp.disputes.ui.screen.SearchLandingItemContent
import com.ixdabex.business.order.cmp.disputes.ui.screen.SearchLandingItems1
import com.ixdabex.business.order.cmp.disputes.ui.screen.SearchLandingItems3
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrdersHomeViewModel

/**
 * first holds an HsnListState.HsnListSuccess in kind 0, a CatalogSuperCategoryViewData in kind 1,
 * a list of search items in kind 2 and an InStoreOrdersHomeViewModel otherwise. second and third
 * carry the matching state, view model, handlers or navigation objects.
 */
class CatalogListSectionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Kinds 0..2 fill a LazyColumn; the last kind logs and opens the new store sale screen.
        when (kind) {
            0 -> {
                val lazyListScope = p1 as LazyListScope
                // Only the success state is accepted here, and any other HsnListState subtype in
                // first throws at this cast.
                val hsnList = (first as HsnListState.HsnListSuccess).hsnList
                val selectedIndexState = second as MutableState<Int?>
                val selectedHsnState = third as MutableState<CatalogHsnRadioOption?>

                // key = null makes rows keyed by position. All rows receive the same two selection
                // states, so every row reads and writes one shared selection.
                lazyListScope.items(
                    count = hsnList.size,
                    key = null,
                    contentType = CatalogSearchHsnItems(hsnList),
                    itemContent = composableLambdaInstance(
                        -1091073711,
                        true,
                        CatalogSearchHsnItemContent(
                            hsnList,
                            selectedIndexState,
                            selectedHsnState
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }

            1 -> {
                val lazyListScope = p1 as LazyListScope
                val superCategories = (first as CatalogSuperCategoryViewData).categories
                val viewModel = second as SelectProductCategoryViewModel
                val actions = third as SelectProductCategoryAdaptiveScreenActions

                // count is the category list size at this call. For example, 4 categories give
                // rows 0..3, and each index is passed as the Int to the row content. An empty list
                // adds no rows.
                lazyListScope.items(
                    count = superCategories.size,
                    key = null,
                    contentType = SelectSubCategoryItems3(SelectSubCategoryItems1, superCategories),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        SelectSubCategoryItemContent(superCategories, viewModel, actions),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }

            2 -> {
                val lazyListScope = p1 as LazyListScope
                val recentViewedTitle = second as String
                val searchItems = first as List<*>

                // The header is added before the rows, so it sits at index 0 and the first search
                // item at index 1. It is added even when the list is empty.
                lazyListScope.item(
                    key = null,
                    contentType = null,
                    content = composableLambdaInstance(
                        -1790466339,
                        true,
                        ResultCountHeader(searchItems, recentViewedTitle),
                    ) as @Composable LazyItemScope.() -> Unit
                )

                // The click handler is cast only to a three-argument function, with its argument
                // types left open.
                val onItemClick = third as Function3<*, *, *, *>
                lazyListScope.items(
                    count = searchItems.size,
                    key = null,
                    contentType = SearchLandingItems3(
                        SearchLandingItems1,
                        searchItems
                    ),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        SearchLandingItemContent(searchItems, onItemClick)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            else -> {
                // In this branch the argument is the source string rather than a list scope.
                val source = p1 as String
                val viewModel = first as InStoreOrdersHomeViewModel

                // The event is tracked before navigating, so it is already recorded if building or
                // following the route throws.
                viewModel.analytics.analytics.track(
                    PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                    PincodeBusinessAnalyticsEvent.ADD_NEW_STORE_SALE,
                    AnalyticsEventFactory.create(SwitchLambda(source, 1))
                )
                val navigator = second as OrderScreenContract
                val navController = third as NavController
                // The route is built from the NavController held in third and followed
                // immediately.
                navigator.buildRoute(navController).navigate()
            }
        }
    }
}
