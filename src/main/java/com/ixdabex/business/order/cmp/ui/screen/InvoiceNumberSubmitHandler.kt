/*
 * Handles submitting an invoice number from the invoice dialog. It stores the number on the view
 * model and sends the invoice-number update action when the screen holds loaded order details. It
 * then closes the dialog, records an analytics event with the order id and number, and hides the
 * bottom sheet. Because it implements (String) -> Unit, an instance can be passed straight to any
 * callback that receives the entered number.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class InvoiceNumberSubmitHandler(
    private val viewModel: OrderDetailsScreenViewModel,
    private val uiState: OrderDetailsState,
    private val orderId: String,
    private val scope: CoroutineScope,
    private val showDialog: MutableState<Boolean>,
    private val sheetState: SheetState
) : (String) -> Unit {
    override fun invoke(invoiceNumber: String) {
        // The number reaches the update only through this view-model property, since
        // onOrderActionClick gets the order data and action type but not the number, so this
        // assignment has to come first.
        viewModel.invoiceNumber = invoiceNumber
        (uiState as? OrderDetailsState.Success)?.let {
            viewModel.onOrderActionClick(it.orderDetailsData, OrderAction.UPDATE_INVOICE_NUMBER)
        }
        showDialog.value = false
        viewModel.orderAnalytics.analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.INVOICE_CONTINUE_CLICKED,
            AnalyticsEventFactory.create {
                put(StringAnalyticsConstants.orderId, orderId)
                put(StringAnalyticsConstants.invoiceNumber, invoiceNumber)
            }
        )
        // hide() suspends while the sheet animates, so it is launched in the given scope and
        // invoke returns without waiting for it.
        scope.launch {
            sheetState.hide()
        }
    }
}
