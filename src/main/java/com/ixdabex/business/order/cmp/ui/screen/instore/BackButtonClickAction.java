/*
 * Handles a back press on the in-store create-order screen. It first logs a back-button analytics
 * event tagged with the current order id. It then reads the view model's state to pick where back
 * goes. With no products and no submitted phone number it pops the navigation stack at once.
 * Otherwise the inner UI state decides: create-order hands off to onBackConfirmed, payment returns
 * to the order form, and completed pops the stack.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants;
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderViewState;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderUIState;
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackButtonClickAction implements Function0<Unit> {
    public final InStoreCreateNewOrderViewModel viewModel;
    public final NavController navController;
    public final Function0 onBackConfirmed;

    public BackButtonClickAction(InStoreCreateNewOrderViewModel viewModel, NavController navController, Function0 onBackConfirmed) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onBackConfirmed = onBackConfirmed;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        InStoreCreateNewOrderViewModel inStoreCreateNewOrderViewModel = this.viewModel;
        InStoreOrderAnalytics inStoreOrderAnalytics = inStoreCreateNewOrderViewModel.getInStoreAnalytics();
        // The order id is read into a local before tracking, so the builder lambda adds that value
        // to the event.
        String orderId = inStoreCreateNewOrderViewModel.getOrderId().getValue();
        inStoreOrderAnalytics.getAnalytics().track(PincodeBusinessAnalyticsCategory.IN_STORE_ORDER, PincodeBusinessAnalyticsEvent.BACK_BUTTON_CLICKED, AnalyticsEventFactory.create(builder -> {
            builder.addString(StringAnalyticsConstants.orderId, orderId);
            return Unit.INSTANCE;
        }));
        // State is read after the event is logged, so tracking happens on every press whatever
        // branch follows.
        InStoreCreateNewOrderViewState state = inStoreCreateNewOrderViewModel.getUiState().getValue();
        // Nothing entered yet: leave the screen directly
        if (state.getProductList().isEmpty()) {
            String customerNumber = state.getUserSubmittedPhoneNumber();
            // When items are empty but a customer number is set, control falls through to the
            // state checks below.
            if (customerNumber == null || customerNumber.length() == 0) {
                this.navController.popBackStack();
                return Unit.INSTANCE;
            }
        }
        InStoreCreateNewOrderUIState currentUiState = state.getUiState();
        // While the order is being built, the decision goes to onBackConfirmed instead of leaving.
        if (currentUiState instanceof InStoreCreateNewOrderUIState.CreateOrderState) {
            this.onBackConfirmed.invoke();
        } else if (currentUiState instanceof InStoreCreateNewOrderUIState.OrderPaymentState) {
            // From payment, back returns to the editable order.
            inStoreCreateNewOrderViewModel.returnToOrderForm();
        } else if (currentUiState instanceof InStoreCreateNewOrderUIState.OrderCompletedState) {
            // A completed order leaves the screen with no confirmation step.
            this.navController.popBackStack();
        }
        // Any other UI state matches no branch, so the press is logged but nothing else happens.
        return Unit.INSTANCE;
    }
}
