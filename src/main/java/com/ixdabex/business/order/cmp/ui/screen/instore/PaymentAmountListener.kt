/*
 * Applies a cash amount typed during payment to the view model's state, working out change and
 * whether payment can complete, then reports the choice to analytics. BooleanStateSetter adapts a
 * MutableState<Boolean> into a (Boolean) -> Unit callback.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.runtime.MutableState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderUIState
import com.ixdabex.business.order.cmp.model.ui.instore.InStorePaymentMode
import com.ixdabex.business.order.cmp.model.network.PaymentModeType
import com.ixdabex.business.order.cmp.util.DecimalRounder
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

class PaymentAmountListener(
    private val viewModel: InStoreCreateNewOrderViewModel,
) : (Double) -> Unit {
    override fun invoke(amount: Double) {
        val mutableState = viewModel._uiState
        // Only a screen in the payment step takes a collected cash amount
        if (mutableState.value.uiState is InStoreCreateNewOrderUIState.OrderPaymentState) {
            val totalAmount = mutableState.value.totalOrderPrice
            val current = mutableState.value.uiState as InStoreCreateNewOrderUIState.OrderPaymentState
            // With a total of 100, an amount of 120 stores 120.0 collected, 20.0 to return and an
            // enabled button. An amount of 80 stores 0.0 to return, shows the error and disables
            // the button. Exactly 100 enables the button with no change. The comparisons use the
            // raw amount; only the stored figures are rounded.
            mutableState.value =
                mutableState.value.copy(
                    uiState =
                        current.copy(
                            selectedPaymentType =
                                InStorePaymentMode.CashMode(
                                    collectedCash = DecimalRounder.roundToTwoDecimals(amount),
                                    toReturnCash = if (amount > totalAmount) DecimalRounder.roundToTwoDecimals(amount - totalAmount) else 0.0,
                                ),
                            showPaymentError = amount < totalAmount,
                            isCompletePaymentBtnEnabled = amount >= totalAmount,
                        ),
                )
            // State is read back after the write so analytics reports exactly the rounded values
            // that were stored.
            val state = mutableState.value.uiState as InStoreCreateNewOrderUIState.OrderPaymentState
            val cash = state.selectedPaymentType as? InStorePaymentMode.CashMode
            viewModel.inStoreAnalytics.choosePaymentMethod(
                paymentMode = PaymentModeType.CASH.type,
                orderId = state.orderId,
                collectedCash = cash?.collectedCash?.toString(),
                returnedCash = cash?.toReturnCash?.toString(),
            )
        }
    }
}

class BooleanStateSetter(
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
