/*
 * Handles cancelling the logistics search from the camera screen. It records an ORDER category
 * analytics event through the view model's tracker, then clears the dialog flag and pops the back
 * stack. The event carries the order id, the view model's current placement type and the fixed
 * source label ORDER_CAMERA. Logging comes first, so the event is tracked even though the screen
 * is left right after.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.order.cmp.analytics.LogisticsStateAnalyticsLambda;
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker;
import com.ixdabex.business.order.cmp.model.enum_.LogisticsPlacementType;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.vm.BaseOrderDetailsScreenViewModel;
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Logs the cancelled logistics search, hides the dialog and navigates back.
public final class CameraCancelAction implements Function0 {
    public final OrderCameraScreenViewModel viewModel;
    public final OrderDetailsViewData orderDetails;
    public final NavController navController;
    public final MutableState dialogState;

    public CameraCancelAction(OrderCameraScreenViewModel viewModel, OrderDetailsViewData orderDetails,
            NavController navController, MutableState dialogState) {
        this.viewModel = viewModel;
        this.orderDetails = orderDetails;
        this.navController = navController;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        String orderId = orderDetails.getOrderId();
        // The view model is read through its base type, which supplies both the placement type and
        // the analytics tracker.
        BaseOrderDetailsScreenViewModel baseViewModel = this.viewModel;
        LogisticsPlacementType type = baseViewModel.getLogisticsPlacementType();
        // A missing placement type is sent as null rather than failing; otherwise the enum
        // constant's name is used as the string.
        String placementType = type != null ? type.name() : null;
        OrderAnalyticsTracker tracker = baseViewModel.getOrderAnalytics();
        PincodeBusinessAnalyticsCategory category = PincodeBusinessAnalyticsCategory.ORDER;
        PincodeBusinessAnalyticsEvent event = PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_INITIATION_CANCELLED;
        // The factory turns the lambda carrying the order id, placement type and source into the
        // info builder passed to track.
        AnalyticsInfoBuilder info = AnalyticsEventFactory.create(new LogisticsStateAnalyticsLambda(orderId,
                placementType, "ORDER_CAMERA"));
        tracker.getAnalyticsManager().track(category, event, info);
        Boolean hidden = Boolean.FALSE;
        dialogState.setValue(hidden);
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
