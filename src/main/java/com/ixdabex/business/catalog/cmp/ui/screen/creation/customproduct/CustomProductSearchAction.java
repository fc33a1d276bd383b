/*
 * Runs one of two click handlers chosen by mode. Mode 0 confirms the product form and then sets a
 * state to false; any other mode tracks an order search click and navigates to the order search
 * route. The Object fields are cast by mode, so a mismatched pair throws ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks;
import com.ixdabex.business.home.cmp.analytics.AnalyticsDispatchLambda;
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomProductSearchAction implements Function0 {
    public final int mode;
    public final Object target;
    public final Object state;

    public CustomProductSearchAction(int mode, Object target, Object state) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                ((ProductFormCallbacks) this.target).getOnConfirm().invoke();
                ((MutableState) this.state).setValue(Boolean.FALSE);
                // Reached after onConfirm has run; the state is set to false even if it was
                // already false.
                return Unit.INSTANCE;
            default:
                // Logs the search click and opens the order search screen.
                OrderHomeScreenViewModel orderHomeScreenViewModel = (OrderHomeScreenViewModel) this.target;
                orderHomeScreenViewModel.getOrderAnalytics().getClass();
                // Tracked under the ORDER category with the ORDER_SEARCH_CLICKED event before
                // navigating, so the event is already sent if navigate then throws; navigate gets
                // a fixed route with null options and extras.
                orderHomeScreenViewModel.getOrderAnalytics().getAnalytics().track(PincodeBusinessAnalyticsCategory.ORDER, PincodeBusinessAnalyticsEvent.ORDER_SEARCH_CLICKED, AnalyticsEventFactory.create(new AnalyticsDispatchLambda(2)));
                ((NavController) this.state).navigate("order/search_landing", null, null);
                return Unit.INSTANCE;
        }
    }
}
