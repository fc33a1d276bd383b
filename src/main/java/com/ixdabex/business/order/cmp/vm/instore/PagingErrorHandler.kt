/*
 * Turns a paging error into a product search state on the given view model, then tracks an
 * empty-search analytics event for the query.
 */
package com.ixdabex.business.order.cmp.vm.instore

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.ItemSelectionLambda
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreProductSearchState
import com.ixdabex.business.order.cmp.paging.PagingErrorType

class PagingErrorHandler(
    private val viewModel: InStoreCreateNewOrderViewModel,
    private val query: String
) : (PagingErrorType) -> Unit {
    override fun invoke(type: PagingErrorType) {
        // Both no-items cases, with or without a failed network call, show SearchEmpty; only
        // NETWORK_CALL_FAILURE shows SearchError.
        viewModel._productSearchState.value = when (type) {
            PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS,
            PagingErrorType.NO_ITEMS -> InStoreProductSearchState.SearchEmpty

            PagingErrorType.NETWORK_CALL_FAILURE -> InStoreProductSearchState.SearchError
        }
        // Tracked for every error type, so EMPTY_SEARCH_RESULT is sent even when the state set
        // above is SearchError.
        viewModel.inStoreAnalytics.analytics.track(
            PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            PincodeBusinessAnalyticsEvent.EMPTY_SEARCH_RESULT,
            AnalyticsEventFactory.create(ItemSelectionLambda(query))
        )
    }
}
