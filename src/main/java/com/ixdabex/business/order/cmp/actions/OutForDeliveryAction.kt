/*
 * When invoked, it reads the view model's current state, logs a view-map click with the order id
 * and status, and then passes the customer's coordinates to the app contract as a location update.
 * The analytics event and the location update happen together, and only when details have loaded.
 */
package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.analytics.InStoreOrdersQuery
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel

internal class OutForDeliveryAction(
    private val viewModel: OrderDetailsScreenViewModel
) : () -> Unit {
    override fun invoke() {
        // Returns early unless the state is Success, so loading or error states neither log an
        // event nor update the location.
        if (viewModel.uiState.value !is OrderDetailsState.Success) return
        val screenState = viewModel.uiState.value as OrderDetailsState.Success

        val orderId = viewModel.orderId
        val orderDetails = screenState.orderDetailsData
        val orderStatus = orderDetails.orderState.label

        // Log the "view map" click with the order id and its current status
        val orderAnalytics = viewModel.orderAnalytics
        val payload = AnalyticsEventFactory.create(InStoreOrdersQuery(orderId, orderStatus))
        orderAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.VIEW_MAP_CLICKED,
            payload
        )

        // The coordinates come from the customer data on the info card, so the location that is
        // sent is the customer's.
        val latLong = orderDetails.orderDetailsInfoCardData.customerData
        viewModel.appContract.updateLocation(latLong.latitude, latLong.longitude)
    }
}
