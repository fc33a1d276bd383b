/*
 * Handles cancelling the logistics search from the partial fulfilment screen. It tracks a
 * LOGISTICS_SEARCH_INITIATION_CANCELLED event in the ORDER category with the order id, the view
 * model's placement type and source PARTIAL_FULFILMENT. It then clears the dialog flag and calls
 * the supplied dismiss callback. The steps match the camera screen's cancel action, with the
 * dismiss callback in place of popping the back stack.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.order.cmp.analytics.LogisticsStateAnalyticsLambda;
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker;
import com.ixdabex.business.order.cmp.model.enum_.LogisticsPlacementType;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.vm.BaseOrderDetailsScreenViewModel;
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Logs the cancelled logistics search from partial fulfilment, hides the dialog and dismisses.
public final class PartialFulfilmentCancelAction implements Function0 {
    public final PartialFulfilmentScreenViewModel viewModel;
    public final OrderDetailsViewData orderDetails;
    public final MutableState dialogState;
    /**
     * Called last, after the event and the dialog flag; what dismissing does is up to the caller.
     */
    public final Function0 onDismiss;

    public PartialFulfilmentCancelAction(PartialFulfilmentScreenViewModel viewModel, OrderDetailsViewData orderDetails,
            MutableState dialogState, Function0 onDismiss) {
        this.viewModel = viewModel;
        this.orderDetails = orderDetails;
        this.dialogState = dialogState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        String orderId = orderDetails.getOrderId();
        String source = "PARTIAL_FULFILMENT";
        BaseOrderDetailsScreenViewModel baseViewModel = this.viewModel;
        LogisticsPlacementType type = baseViewModel.getLogisticsPlacementType();
        // A missing placement type yields a null string in the event; otherwise the enum
        // constant's name is used.
        String placementType = type != null ? type.name() : null;
        OrderAnalyticsTracker tracker = baseViewModel.getOrderAnalytics();
        PincodeBusinessAnalyticsCategory category = PincodeBusinessAnalyticsCategory.ORDER;
        PincodeBusinessAnalyticsEvent event = PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_INITIATION_CANCELLED;
        AnalyticsInfoBuilder info = AnalyticsEventFactory.create(new LogisticsStateAnalyticsLambda(orderId,
                placementType, source));
        tracker.getAnalyticsManager().track(category, event, info);
        Boolean hidden = Boolean.FALSE;
        // The flag is hidden before dismissing, so it is already false when the caller's callback
        // runs.
        this.dialogState.setValue(hidden);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
