/*
 * Handles the skip choice on the invoice dialog. It records a skipped event with the order id,
 * clears the shared showDialog flag and launches hide() on the bottom sheet. No invoice number is
 * stored and no order action is sent, which is what sets it apart from the submit handler.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class InvoiceSkipHandler(
    private val viewModel: OrderDetailsScreenViewModel,
    private val orderId: String,
    private val scope: CoroutineScope,
    private val showDialog: MutableState<Boolean>,
    private val sheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        // Tracking comes first here, while the submit handler tracks after closing the dialog. In
        // both, the event is recorded before the sheet finishes hiding, since hide() runs in a
        // launched coroutine.
        viewModel.orderAnalytics.analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.INVOICE_SKIPPED,
            AnalyticsEventFactory.create {
                put(StringAnalyticsConstants.orderId, orderId)
            }
        )
        showDialog.value = false
        scope.launch { sheetState.hide() }
    }
}
