/*
 * Packs one of two click actions into a single no-argument callable, picking the behaviour from an
 * integer code. The two untyped fields mean different things per code: for 0, first is the
 * sell-item-online view model and second is a MutableState<Boolean>. For any other code, first is
 * a ProductAddContract and second is a NavController. Pairing a code with the wrong field types
 * throws ClassCastException only when invoke runs.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.SelectedProductUnitAnalyticsInfo
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel
import com.ixdabex.business.catalog.contract.cmp.ProductAddContract

/**
 * Action 0 logs the "save changes" click on the sell-item-online screen and hides the dialog;
 * any other action opens the add-product flow.
 */
class PdpActionHandler(
    val action: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {
    /**
     * The generic cast of second cannot be checked at runtime because of erasure; only its
     * MutableState type is verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (action) {
            0 -> {
                val viewModel = first as CatalogSellItemOnlineViewModel
                val pdpAnalytics = viewModel.catalogAnalytics.pdpAnalytics
                val pageId = CatalogScreen.PDP_SELL_ITEM_ONLINE_SCREEN.screenName
                val source = viewModel.source
                // unitId comes from the stored productDetails, while selectedUnitId is read from
                // the current flow value, so the event records the original unit and the one now
                // selected.
                val listingId = viewModel.productDetails.listingId
                val unitId = viewModel.productDetails.unitId
                val selectedUnitId = viewModel.productDetailsFlow.value.unitId
                val properties = AnalyticsEventFactory.create(
                    SelectedProductUnitAnalyticsInfo(pageId, source, unitId, listingId, selectedUnitId)
                )
                // The event is sent before the state flag is cleared, so the click is logged even
                // though the dialog is then hidden.
                pdpAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_SAVE_CHANGES_CLICKED,
                    properties
                )
                (second as MutableState<Boolean>).value = false
            }
            else -> (first as ProductAddContract).navigateToProductAdd(second as NavController)
        }
    }
}
