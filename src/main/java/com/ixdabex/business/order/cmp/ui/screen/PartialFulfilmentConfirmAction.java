/*
 * Confirms the logistics search from the partial-fulfilment flow: it hides the confirmation sheet,
 * accepts the order through the captured actions, then records an analytics event. The event
 * carries the order id, the name of the view model's logistics placement type and the fixed source
 * PARTIAL_FULFILMENT. It is sent under the ORDER category as
 * LOGISTICS_SEARCH_INITIATION_CONFIRMED. Because the sheet is closed first, a failure while
 * accepting or tracking still leaves it hidden.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentActions;
import com.ixdabex.business.order.cmp.analytics.LogisticsStateAnalyticsLambda;
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker;
import com.ixdabex.business.order.cmp.model.enum_.LogisticsPlacementType;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.vm.BaseOrderDetailsScreenViewModel;
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PartialFulfilmentConfirmAction implements Function0 {
    public final OrderDetailsViewData $orderDetails;
    public final PartialFulfilmentActions $actions;
    public final MutableState<Boolean> $showSheetState;
    public final PartialFulfilmentScreenViewModel $viewModel;

    public PartialFulfilmentConfirmAction(MutableState<Boolean> mutableState, PartialFulfilmentActions actions, OrderDetailsViewData viewData, PartialFulfilmentScreenViewModel screenViewModel) {
        this.$showSheetState = mutableState;
        this.$actions = actions;
        this.$viewModel = screenViewModel;
        this.$orderDetails = viewData;
    }

    @Override
    public final Object invoke() {
        this.$showSheetState.setValue(false);
        this.$actions.getOnAcceptOrder().invoke();
        String orderId = this.$orderDetails.getOrderId();
        String source = "PARTIAL_FULFILMENT";
        // The view model is read through its BaseOrderDetailsScreenViewModel type, and both the
        // placement type and the analytics tracker come from it.
        BaseOrderDetailsScreenViewModel viewModel = this.$viewModel;
        LogisticsPlacementType type = viewModel.getLogisticsPlacementType();
        // A null placement type is tracked as null rather than as a name, so the event is still
        // sent when no type is set.
        String placementType = type != null ? type.name() : null;
        OrderAnalyticsTracker tracker = viewModel.getOrderAnalytics();
        PincodeBusinessAnalyticsCategory category = PincodeBusinessAnalyticsCategory.ORDER;
        PincodeBusinessAnalyticsEvent event = PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_INITIATION_CONFIRMED;
        AnalyticsInfoBuilder info = AnalyticsEventFactory.create(new LogisticsStateAnalyticsLambda(orderId, placementType, source));
        // Tracking runs only after onAcceptOrder returns, so an exception thrown during acceptance
        // skips the event.
        tracker.getAnalytics().track(category, event, info);
        return Unit.INSTANCE;
    }
}
