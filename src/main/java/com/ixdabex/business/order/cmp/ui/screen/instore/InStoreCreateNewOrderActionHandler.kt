package com.ixdabex.business.order.cmp.ui.screen.instore

import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderUIState
import com.ixdabex.business.order.cmp.model.ui.instore.InStorePaymentMode
import com.ixdabex.business.order.cmp.model.ui.instore.toPaymentModeType
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel

/**
 * Action handler dispatching on [kind].
 *
 * | kind  | ViewModel type                      | invoke receives          |
 * |-------|-------------------------------------|--------------------------|
 * | 0     | InStoreCreateNewOrderViewModel      | InStorePaymentMode       |
 * | other | PrinterSettingsViewModel            | String                   |
 */
class InStoreCreateNewOrderActionHandler(
    private val viewModel: BasePageViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The runtime type of arg must fit kind, as the table above shows. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val paymentMode = arg as InStorePaymentMode
                val vm = viewModel as InStoreCreateNewOrderViewModel
                val stateFlow = vm.uiStateFlow
                // A payment mode chosen outside the payment step is dropped. Nothing changes and
                // no analytics event is sent.
                if (stateFlow.value.uiState is InStoreCreateNewOrderUIState.OrderPaymentState) {
                    val currentState = stateFlow.value
                    val state = currentState.uiState
                            as InStoreCreateNewOrderUIState.OrderPaymentState
                    // Choosing a mode always closes the summary dialog. Payment instructions show
                    // for every mode except cash.
                    stateFlow.value = currentState.copy(
                        uiState = state.copy(
                            selectedPaymentMode = paymentMode,
                            showOrderSummaryDialog = false,
                            showPaymentInstructions = paymentMode !is InStorePaymentMode.CashMode,
                        )
                    )
                    // The state is read back after the write, so analytics reports the mode and
                    // total as stored.
                    val updatedState = stateFlow.value.uiState as InStoreCreateNewOrderUIState.OrderPaymentState
                    val paymentModeType = updatedState.selectedPaymentMode.toPaymentModeType().type
                    val isCash = updatedState.selectedPaymentMode is InStorePaymentMode.CashMode
                    // Cash taken and cash returned are sent only for cash mode. For all other
                    // modes both are null.
                    InStoreOrderAnalytics.choosePaymentMethod(
                        mode = vm.analyticsTracker,
                        paymentModeType = paymentModeType,
                        totalAmount = updatedState.totalAmount,
                        cashTakenFromCustomer = if (isCash) (updatedState.selectedPaymentMode as InStorePaymentMode.CashMode).collectedCash.toString() else null,
                        cashReturnedToCustomer = if (isCash) (updatedState.selectedPaymentMode as InStorePaymentMode.CashMode).toReturnCash.toString() else null,
                    )
                }
            }
            else -> {
                // Any kind other than 0 replaces the printer input text with arg as is.
                val text = arg as String
                (viewModel as PrinterSettingsViewModel).inputText.value = text
            }
        }
    }
}
