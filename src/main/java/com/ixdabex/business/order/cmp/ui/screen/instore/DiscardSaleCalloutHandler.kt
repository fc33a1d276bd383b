/*
 * Records an analytics event for the discard-sale callout. The event is tagged with the screen's
 * source and the action string the callout reports. When the screen is taking payment, it also
 * carries the order id.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderUIState
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

class DiscardSaleCalloutHandler(
    val viewModel: InStoreCreateNewOrderViewModel,
    val analyticsSource: String,
) : (String) -> Unit {
    override fun invoke(action: String) {
        // Only OrderPaymentState carries an order id; on any other step the safe cast yields null,
        // and that null is what goes into the event.
        val orderId =
            (viewModel.uiState.value.uiState as? InStoreCreateNewOrderUIState.OrderPaymentState)?.orderId
        // Nothing in the view model's state changes; the call only tracks.
        viewModel.inStoreAnalytics.analytics.track(
            PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            PincodeBusinessAnalyticsEvent.DISCARD_SALE_CALLOUT,
            AnalyticsEventFactory.create {
                addString(StringAnalyticsConstants.source, analyticsSource)
                addString(StringAnalyticsConstants.action, action)
                addString(StringAnalyticsConstants.orderId, orderId)
            },
        )
    }
}
