/*
 * Records an analytics event and then hands the chosen business entity to the view model when a
 * list row is clicked.
 */
package com.ixdabex.business.home.cmp.ui.screen

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.home.cmp.model.SelectBEItemRenderData
import com.ixdabex.business.home.cmp.vm.AnalyticsOrFilePathFunction
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel

internal class BusinessItemSelectedHandler(
    private val viewModel: SelectBusinessViewModel,
    private val businessItem: SelectBEItemRenderData,
) : Function1<SelectBEItemRenderData, Unit> {
    override fun invoke(selectedBusinessItem: SelectBEItemRenderData) {
        // The tracked id comes from the item captured at construction, not from the invoke
        // argument; BusinessListLazyContent passes the same row to both, so they match there.
        viewModel.analytics.contract.track(
            PincodeBusinessAnalyticsCategory.STORE_SWITCH,
            PincodeBusinessAnalyticsEvent.BUSINESS_ENTITY_SELECTED,
            AnalyticsEventFactory.create(
                AnalyticsOrFilePathFunction(businessItem.id, 0),
            ),
        )
        viewModel.business = selectedBusinessItem
        // Loading is raised only after business is assigned.
        viewModel.loadingState.value = true
    }
}
