/*
 * Handles a tap on an order id in the in-store search results. The handler is itself a (String) ->
 * Unit, so it can be passed straight to any callback that takes a string. Each call first sends an
 * analytics event through the view model's tracker and then asks the navigator to open that order.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.analytics.OrderScreen
import com.ixdabex.business.order.cmp.analytics.OrderSourceTrackingLambda
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderSearchViewModel

/** Tracks a click on an order in the in-store search results and opens its details. */
class OrderDetailsClickHandler(
    @JvmField val viewModel: InStoreOrderSearchViewModel,
    @JvmField val navigator: OrderScreenContract,
    @JvmField val navController: NavController,
) : (String) -> Unit {
    override fun invoke(orderId: String) {
        val screenName = OrderScreen.INSTORE_ORDER_SEARCH.screenName
        val analytics = viewModel.analytics
        val category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER
        val event = PincodeBusinessAnalyticsEvent.INSTORE_ORDER_DETAILS_CLICKED
        val info: AnalyticsInfoBuilder =
            AnalyticsEventFactory.create(OrderSourceTrackingLambda(0, orderId, screenName))
        // The event is sent before navigation is requested, so the tap is logged while this screen
        // is still current.
        analytics.analytics.track(category, event, info)
        navigator.buildRoute(navController).navigateToOrder(orderId)
    }
}
