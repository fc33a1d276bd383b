/*
 * Handles a tap on an order in the in-store orders home screen in the same way as the search
 * handler: it logs an analytics event, then opens the order. Only the tracked source differs, and
 * it comes from the tab that is selected when the tap happens.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.analytics.OrderSourceTrackingLambda
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrdersHomeViewModel

/**
 * Tracks a click on an order in the in-store orders home screen and opens its details.
 * The first tab counts as today's sales, any other as past sales.
 */
class TodayOrderDetailsClickHandler(
    @JvmField val viewModel: InStoreOrdersHomeViewModel,
    @JvmField val navigator: OrderScreenContract,
    @JvmField val navController: NavController,
) : (String) -> Unit {
    override fun invoke(orderId: String) {
        // The tab is read at the moment of the tap, not when the handler is built. For example,
        // index 0 gives "TODAY_SALES", and index 1 or 2 gives "PAST_SALES".
        val source = if (viewModel.selectedTabIndex.value == 0) "TODAY_SALES" else "PAST_SALES"
        val analytics = viewModel.analytics
        val category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER
        val event = PincodeBusinessAnalyticsEvent.INSTORE_ORDER_DETAILS_CLICKED
        val info: AnalyticsInfoBuilder =
            AnalyticsEventFactory.create(OrderSourceTrackingLambda(0, orderId, source))
        // Tracking runs before navigation, as in the search handler.
        analytics.analytics.track(category, event, info)
        // The order id goes to navigation unchanged, the same value that was just tracked.
        navigator.buildRoute(navController).navigateToOrder(orderId)
    }
}
