/*
 * Runs a no-argument screen action chosen by kind. 0 submits the captured text field's text
 * through the login view model. Any other kind records an order permission dialog cancel event and
 * then closes the dialog by setting the captured state to false. Both the view model and the
 * captured object are cast per kind, so they must match it.
 */
package com.ixdabex.business.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import androidx.lifecycle.ViewModel
import com.ixdabex.business.login.vm.LoginViewModel
import com.ixdabex.business.order.cmp.analytics.OrderStatusAnalytics
import com.ixdabex.business.order.cmp.vm.BaseOrderDetailsScreenViewModel

public class ScreenActionLambda(
    private val viewModel: ViewModel,
    private val captured: Any?,
    private val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val text = (captured as TextFieldValue).text
                (viewModel as LoginViewModel).submit(text)
            }
            else -> {
                val orderViewModel = viewModel as BaseOrderDetailsScreenViewModel
                val orderId = orderViewModel.orderId
                val orderStatus = orderViewModel.getOrderStatus()
                val tracker = orderViewModel.orderAnalytics
                val category = PincodeBusinessAnalyticsCategory.ORDER
                val event = PincodeBusinessAnalyticsEvent.ORDER_PERMISSION_DIALOG_CANCEL
                val info = AnalyticsEventFactory.create(OrderStatusAnalytics(orderId, orderStatus))
                // The event is tracked before the state change and uses the order id and status
                // read at the moment of the call.
                tracker.analytics.track(category, event, info)
                (captured as MutableState<Boolean>).value = false
            }
        }
    }
}
