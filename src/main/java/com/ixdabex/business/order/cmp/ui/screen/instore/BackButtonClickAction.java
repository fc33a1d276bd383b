package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.announcements.kmp.ui.AnnouncementPopUpActions;
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderState;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderUIState;
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles back presses on the create-order screen. The outcome depends on what has been entered
 * and on the current UI state.
 */
public final class BackButtonClickAction implements Function0 {
    public final InStoreCreateNewOrderViewModel viewModel;
    public final NavController navController;
    public final Function0 onBackConfirmed;

    public BackButtonClickAction(InStoreCreateNewOrderViewModel viewModel, NavController navController, Function0 onBackConfirmed) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onBackConfirmed = onBackConfirmed;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InStoreCreateNewOrderViewModel inStoreCreateNewOrderViewModel = this.viewModel;
        InStoreOrderAnalytics inStoreOrderAnalytics = inStoreCreateNewOrderViewModel.analytics;
        String orderId = com.google.android.gms.internal.mlkit_common.s.d(inStoreCreateNewOrderViewModel.uiState.getValue().uiState);
        inStoreOrderAnalytics.getClass();
        // Tracked on every press, before any branch, including presses that leave the screen at
        // once.
        inStoreOrderAnalytics.analytics.track(PincodeBusinessAnalyticsCategory.IN_STORE_ORDER, PincodeBusinessAnalyticsEvent.BACK_BUTTON_CLICKED, AnalyticsEventFactory.create(new AnnouncementPopUpActions(orderId, 2)));
        StateFlow stateFlow = inStoreCreateNewOrderViewModel.stateFlow;
        // Nothing entered yet: leave the screen directly
        if (((InStoreCreateNewOrderState) stateFlow.getValue()).items.isEmpty()) {
            String customerName = ((InStoreCreateNewOrderState) stateFlow.getValue()).customerName;
            // When items are empty but a customer name is set, control falls through to the state
            // checks below.
            if (customerName == null || customerName.length() == 0) {
                this.navController.q();
                return Unit.INSTANCE;
            }
        }
        InStoreCreateNewOrderUIState inStoreCreateNewOrderUIState = ((InStoreCreateNewOrderState) stateFlow.getValue()).uiState;
        // In Ready, the decision goes to onBackConfirmed instead of leaving.
        if (inStoreCreateNewOrderUIState instanceof InStoreCreateNewOrderUIState.Ready) {
            this.onBackConfirmed.invoke();
        } else {
            // Only OrderPaymentState and Submitting react here; any other state ignores the press.
            MutableStateFlow<InStoreCreateNewOrderState> uiState = inStoreCreateNewOrderViewModel.uiState;
            InStoreCreateNewOrderUIState currentUiState = uiState.getValue().uiState;
            if (currentUiState instanceof InStoreCreateNewOrderUIState.OrderPaymentState) {
                InStoreCreateNewOrderState value = uiState.getValue();
                // Mask 65534 (0xFFFE) has every bit set except bit 0, so only the first field
                // becomes Ready(true). The literals after it are ignored, and every other field is
                // copied from value.
                uiState.setValue(InStoreCreateNewOrderState.copy$default(value, new InStoreCreateNewOrderUIState.Ready(true), 0, 0, null, 0.0d, 0.0d, null, null, null, null, 0.0d, 0.0d, false, null, null, 65534));
                inStoreCreateNewOrderViewModel.returnToOrderForm();
            } else if (currentUiState instanceof InStoreCreateNewOrderUIState.Submitting) {
                inStoreCreateNewOrderViewModel.exitOrderScreen();
            }
        }
        return Unit.INSTANCE;
    }
}
