/*
 * Runs one of four zero-argument actions chosen by variant and always returns Unit. Each action
 * casts receiver and argument to the types it needs. Variant 0 passes the current text of a
 * MutableState to a one-argument callback. Variant 1 clears the stock inward history view model
 * and pops the navigation stack. Variant 2 records an analytics event for a delivered order's
 * preview image, and any other variant passes an in-store order list item to a callback. The
 * caller must pair each variant with a receiver and argument of the types that branch casts to, or
 * invoke throws ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker;
import com.ixdabex.business.order.cmp.analytics.OrderIdTrackingLambda;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData;
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetActionLambda implements Function0 {

    // Selects which action this lambda performs
    public final int variant;
    /**
     * The object the chosen action works on. It is a one-argument callback for variant 0 and the
     * default branch, a CatalogStockInwardHistoryViewModel for variant 1, and an
     * OrderDetailsScreenViewModel for variant 2.
     */
    public final Object receiver;
    /**
     * The value the action uses: a MutableState, a NavController, an OrderDetailsViewData or an
     * InStoreOrderListItemData, matching the same variants as receiver.
     */
    public final Object argument;

    public BottomSheetActionLambda(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.receiver).invoke((String) ((MutableState) this.argument).getValue());
                return Unit.INSTANCE;
            case 1:
                CatalogStockInwardHistoryViewModel catalogStockInwardHistoryViewModel = (CatalogStockInwardHistoryViewModel) this.receiver;
                catalogStockInwardHistoryViewModel.onBackClicked();
                // The batch list is emptied and initialised is cleared after onBackClicked and
                // before the pop, so the view model holds no batches from this screen once it is
                // left.
                catalogStockInwardHistoryViewModel.inwardBatchListFlow.setValue(EmptyList.INSTANCE);
                catalogStockInwardHistoryViewModel.initialised = false;
                ((NavController) this.argument).popBackStack();
                return Unit.INSTANCE;
            case 2:
                String orderId = ((OrderDetailsViewData) this.argument).getOrderId();
                OrderAnalyticsTracker orderAnalyticsTracker = ((OrderDetailsScreenViewModel) this.receiver).getOrderAnalytics();
                orderAnalyticsTracker.getClass();
                // The event properties come from AnalyticsEventFactory, built around an
                // OrderIdTrackingLambda that holds this order's id.
                orderAnalyticsTracker.getAnalytics().track(PincodeBusinessAnalyticsCategory.ORDER, PincodeBusinessAnalyticsEvent.DELIVERED_ORDER_PREVIEW_IMAGE_LOADED, AnalyticsEventFactory.create(new OrderIdTrackingLambda(orderId, 0)));
                return Unit.INSTANCE;
            default:
                ((Function1) this.receiver).invoke((InStoreOrderListItemData) this.argument);
                return Unit.INSTANCE;
        }
    }
}
