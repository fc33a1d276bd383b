/*
 * Runs the camera screen's continue callback and then records a
 * LOGISTICS_SEARCH_INITIATION_CONFIRMED event in the ORDER category. The event data is built from
 * the order id, the view model's placement type and the source label ORDER_CAMERA. These are the
 * same fields used when the search is cancelled from this screen.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.order.cmp.analytics.LogisticsStateAnalyticsLambda;
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker;
import com.ixdabex.business.order.cmp.model.enum_.LogisticsPlacementType;
import com.ixdabex.business.order.cmp.model.ui.OrderCameraScreenDisplayData;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.vm.BaseOrderDetailsScreenViewModel;
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Continues from the camera screen and logs the confirmed logistics search.
public final class CameraConfirmAnalyticsAction implements Function0 {
    public final OrderCameraScreenDisplayData displayData;
    public final OrderCameraScreenViewModel viewModel;
    public final OrderDetailsViewData orderDetails;

    public CameraConfirmAnalyticsAction(OrderCameraScreenDisplayData displayData, OrderCameraScreenViewModel viewModel,
            OrderDetailsViewData orderDetails) {
        this.displayData = displayData;
        this.viewModel = viewModel;
        this.orderDetails = orderDetails;
    }

    @Override
    public final Object invoke() {
        // Continuing happens before logging, so the continue callback has already run when the
        // event is tracked; if the callback throws, no event is sent.
        this.displayData.getOnContinueClick().invoke();
        String orderId = this.orderDetails.getOrderId();
        BaseOrderDetailsScreenViewModel baseViewModel = viewModel;
        LogisticsPlacementType type = baseViewModel.getLogisticsPlacementType();
        // A null placement type is passed on as null; otherwise the enum constant's name becomes
        // the string.
        String placementType = type != null ? type.name() : null;
        OrderAnalyticsTracker tracker = baseViewModel.getOrderAnalytics();
        PincodeBusinessAnalyticsCategory category = PincodeBusinessAnalyticsCategory.ORDER;
        PincodeBusinessAnalyticsEvent event = PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_INITIATION_CONFIRMED;
        AnalyticsInfoBuilder info = AnalyticsEventFactory.create(new LogisticsStateAnalyticsLambda(orderId,
                placementType, "ORDER_CAMERA"));
        // The tracker's analytics manager does the actual send; this action only builds the
        // category, event and info.
        tracker.getAnalyticsManager().track(category, event, info);
        return Unit.INSTANCE;
    }
}
