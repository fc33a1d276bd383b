/*
 * Carries out one of four small UI actions chosen by kind: turning paging errors into page state,
 * adding a phone number to analytics info, recording a measured width, or setting a Boolean flag.
 * Each branch casts value and target to the types it needs, so a wrong pairing fails with
 * ClassCastException when the handler is invoked.
 */
package com.ixdabex.business.catalog.cmp.vm.changeRequest

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.component.analytics.SearchQueryAnalytics
import com.ixdabex.business.catalog.cmp.paging.PagingErrorType
import com.ixdabex.business.catalog.cmp.vm.listings.ErrorType

/**
 * Single-argument handlers used by the change request screens; [kind] selects the handler
 * and [target] is the object it acts on.
 */
class ChangeRequestActionHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Needed for the unchecked cast to MutableState<Boolean> in the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val type = value as PagingErrorType
                val viewModel = target as BaseCatalogBrowseRequestsViewModel
                val state = viewModel.mutablePageState
                // Only two paging errors change the page state; any other PagingErrorType leaves
                // it as it is.
                if (type == PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS) {
                    state.value = Outcome.Failure(ErrorType.NETWORK_ERROR)
                } else if (type == PagingErrorType.NO_ITEMS) {
                    // The query is read from the paging source returned by createPagingSource on
                    // the view model.
                    val query = viewModel.createPagingSource().query
                    // The no-result event is logged only for a non-empty query, passing pageId (as
                    // page and source) and the query. The empty state below is set either way.
                    if (!query.isNullOrEmpty()) {
                        val pageId = viewModel.getPageId()
                        viewModel.analyticsContract.track(
                            PincodeBusinessAnalyticsCategory.CATALOG,
                            PincodeBusinessAnalyticsEvent.CATALOG_PRODUCT_SEARCH_NO_RESULT,
                            AnalyticsEventFactory.create(SearchQueryAnalytics(pageId, pageId, query)),
                        )
                    }
                    state.value = Outcome.Failure(ErrorType.NO_ITEMS)
                }
            }
            // Here the target is the phone number string, which is put under the phoneNumber key.
            1 -> (value as AnalyticsInfoBuilder).put(StringAnalyticsConstants.phoneNumber, target as String)
            // Stores the measured width in pixels, as LayoutCoordinates.size reports it.
            2 -> (target as MutableIntState).intValue = (value as LayoutCoordinates).size.width
            else -> (target as MutableState<Boolean>).value = value as Boolean
        }
    }
}
