/*
 * Runs one of two sheet-closing actions chosen by variant. Variant 0 tells the store selection
 * view model, with the stored source, that the sheet closed, then passes null to the one-argument
 * handler. Any other variant tracks DELIVERED_ORDER_PREVIEW_IMAGE_DISMISSED in the ORDER category,
 * with a payload built from the stored string, and only then pops the navigation back stack.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.catalog.cmp.vm.ScreenActionDispatcher;
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel;
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker;
import com.ixdabex.business.order.cmp.vm.ImagesFullScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetActionHandler implements Function0 {
    // Selects which of the wrapped calls runs.
    public final int variant;
    /**
     * Cast to StoreSelectionBottomSheetViewModel for variant 0 and to ImagesFullScreenViewModel
     * otherwise; action and handler change type the same way.
     */
    public final ViewModel origin;
    public final Object action;
    public final Object handler;

    public SheetActionHandler(ViewModel origin, Object action, Object handler, int variant) {
        this.variant = variant;
        this.origin = origin;
        this.action = action;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((StoreSelectionBottomSheetViewModel) this.origin).onSheetClosed((FromSheetSource) this.action);
                ((Function1) this.handler).invoke(null);
                return Unit.INSTANCE;
            default:
                OrderAnalyticsTracker orderAnalyticsTracker = ((ImagesFullScreenViewModel) this.origin).getOrderAnalytics();
                // Throws NullPointerException here if the view model returned no tracker, before
                // any event is sent or the stack is popped.
                orderAnalyticsTracker.getClass();
                orderAnalyticsTracker.getAnalytics().track(
                        PincodeBusinessAnalyticsCategory.ORDER,
                        PincodeBusinessAnalyticsEvent.DELIVERED_ORDER_PREVIEW_IMAGE_DISMISSED,
                        AnalyticsEventFactory.create(new ScreenActionDispatcher((String) this.action, 1)));
                ((NavController) this.handler).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
