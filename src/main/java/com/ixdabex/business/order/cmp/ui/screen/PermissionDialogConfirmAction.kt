/*
 * Handles confirmation of the permission dialog: it records an analytics event carrying the
 * current order id and status, closes the dialog by setting the shared Boolean state to false,
 * then asks the navigation contract to open the app settings.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.analytics.OrderStatusUpdateAnalytics
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel

private class PermissionDialogConfirmAction(
    private val viewModel: OrderDetailsScreenViewModel,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The id and status are read from the view model at click time, so the event describes the
        // order as it is when the user confirms.
        val orderId = viewModel.orderId
        val orderStatus = viewModel.getOrderStatus()
        val analytics = viewModel.orderAnalytics
        analytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.ORDER_PERMISSION_DIALOG_CONFIRM,
            AnalyticsEventFactory.create(OrderStatusUpdateAnalytics(orderId, orderStatus))
        )
        // Hides the dialog first, then opens the app settings through the navigation contract.
        showDialog.value = false
        viewModel.appNavigationContract.openAppSettings()
    }
}
