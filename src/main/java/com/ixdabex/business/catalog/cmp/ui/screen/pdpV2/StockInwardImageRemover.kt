/*
 * Holds three function objects used as screen callbacks. The first removes a stock inward image by
 * its uuid. The second handles home tab taps: it updates the selected tab and sends analytics
 * events, but only while the home screen state is Success. The third hands a searched product to
 * the in-store order actions.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.CatalogModuleInitializers
import com.ixdabex.business.catalog.cmp.actions.PdpSearchLambda
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageRemovalSource
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.ui.screen.offers.MultiCallbackLambda
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions
import com.ixdabex.business.order.cmp.model.enum_.HomeScreenTabType
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState as HomeScreenUIState
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel

class StockInwardImageRemover(
    private val viewModel: CatalogStockInwardViewModel
) : (ProductDetailsFormImageState) -> Unit {
    override fun invoke(imageModel: ProductDetailsFormImageState) {
        // The removal is tagged with STOCK_INWARD_SCREEN so the upload holder can tell where the
        // request came from.
        viewModel.secondaryImageUploads.removeImage(
            imageModel.uuid,
            ImageRemovalSource.STOCK_INWARD_SCREEN
        )
    }
}

internal class HomeTabSelectionHandler(
    private val viewModel: OrderHomeScreenViewModel
) : (Int) -> Unit {
    override fun invoke(tabIndex: Int) {
        val uiState = viewModel.mutableListState
        val state = uiState.value
        // Outside the Success state, a tap changes nothing and sends no analytics.
        if (state is HomeScreenUIState.Success) {
            // Only tabIndex 1 maps to HISTORY. Any other index, such as 0 or 2, maps to ORDERS.
            uiState.value =
                state.copy(
                    selectedTab = if (tabIndex == 1) HomeScreenTabType.HISTORY else HomeScreenTabType.ORDERS
                )
            // The tab name is read back from the state that was just written, so tabIndex 1 sends
            // "HISTORY" and tabIndex 0 sends "ORDERS".
            val tabIdentifier = (uiState.value as HomeScreenUIState.Success).selectedTab.name
            val analyticsSender = viewModel.orderAnalytics.analyticsContract
            val category = PincodeBusinessAnalyticsCategory.ORDER
            // A tab-click event is sent for every index that reaches this point, before any
            // page-load event.
            analyticsSender.track(
                category,
                PincodeBusinessAnalyticsEvent.ACTION_TAB_CLICKED,
                AnalyticsEventFactory.create(PdpSearchLambda(tabIdentifier, 1))
            )
            // Page-load events are sent only for 0 (live orders) and 1 (history). An index such as
            // 2 selects ORDERS but sends only the tab-click event.
            when (tabIndex) {
                0 ->
                    analyticsSender.track(
                        category,
                        PincodeBusinessAnalyticsEvent.ORDER_LIVE_ORDERS_PAGE_LOAD,
                        AnalyticsEventFactory.create(MultiCallbackLambda(1))
                    )
                1 ->
                    analyticsSender.track(
                        category,
                        PincodeBusinessAnalyticsEvent.ORDER_HISTORY_PAGE_LOAD,
                        AnalyticsEventFactory.create(CatalogModuleInitializers.emptyAnalyticsInfo)
                    )
            }
        }
    }
}

/**
 * Forwards the tapped search result unchanged to onAddItem.
 */
class InStoreProductClickHandler(
    private val actions: InStoreCreateNewOrderScreenActions
) : (InStoreSearchedProductDisplayData) -> Unit {
    override fun invoke(product: InStoreSearchedProductDisplayData) {
        actions.onAddItem(product)
    }
}
