package com.ixdabex.business.order.cmp.ui.screen.instore

import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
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
                val stateFlow = vm._uiState
                // A payment mode chosen outside the payment step is dropped. Nothing changes and
                // no analytics event is sent.
                if (stateFlow.value.uiState is InStoreCreateNewOrderUIState.OrderPaymentState) {
                    val currentState = stateFlow.value
                    val state = currentState.uiState
                            as InStoreCreateNewOrderUIState.OrderPaymentState
                    // Choosing a mode clears the error. Card and UPI can be completed at once;
                    // cash waits for the collected amount.
                    stateFlow.value = currentState.copy(
                        uiState = state.copy(
                            selectedPaymentType = paymentMode,
                            showPaymentError = false,
                            isCompletePaymentBtnEnabled = paymentMode !is InStorePaymentMode.CashMode,
                        )
                    )
                    // The state is read back after the write, so analytics reports the mode as
                    // stored. Cash taken and cash returned are sent only for cash mode.
                    val updatedState = stateFlow.value.uiState as InStoreCreateNewOrderUIState.OrderPaymentState
                    val cash = updatedState.selectedPaymentType as? InStorePaymentMode.CashMode
                    vm.inStoreAnalytics.choosePaymentMethod(
                        paymentMode = paymentMode.toPaymentModeType().type,
                        orderId = updatedState.orderId,
                        collectedCash = cash?.collectedCash?.toString(),
                        returnedCash = cash?.toReturnCash?.toString(),
                    )
                }
            }
            else -> {
                // Any kind other than 0 replaces the printer input text with arg as is.
                val text = arg as String
                (viewModel as PrinterSettingsViewModel).setFooterNote(text)
            }
        }
    }
}
