/*
 * Opens the invoice dialog by setting the shared showDialog flag to true, and records a
 * popup-loaded analytics event with the order id. It needs no sheet state or coroutine scope,
 * because nothing here suspends.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel

class InvoicePopupOpenHandler(
    private val viewModel: OrderDetailsScreenViewModel,
    private val orderId: String,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The submit, skip and dismiss handlers set this same flag back to false, so all four must
        // share one MutableState instance for the dialog to open and close together.
        showDialog.value = true
        viewModel.orderAnalytics.analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.INVOICE_POPUP_LOADED,
            AnalyticsEventFactory.create {
                put(StringAnalyticsConstants.orderId, orderId)
            }
        )
    }
}
