/*
 * Runs one of five actions chosen by index against a single untyped target: a PDP report click, a
 * plain callback, dismissing the home nudge with tracking, an order-packed click, or back
 * navigation. The target's type must match the index or the cast throws, and every branch returns
 * Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.home.cmp.analytics.AnalyticsContextHolder;
import com.ixdabex.business.home.cmp.analytics.EmptyAnalyticsInfo;
import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel;
import com.ixdabex.business.order.cmp.actions.OrderActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpHomeActionDispatcher implements Function0 {
    public final int index;
    public final Object target;

    public PdpHomeActionDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                ((PDPV2ScreenActions) this.target).getOnReportButtonClicked().invoke();
                return unit;
            case 1:
                ((Function0) this.target).invoke();
                return unit;
            case 2:
                HomeScreenViewModel homeScreenViewModel = (HomeScreenViewModel) this.target;
                // The nudge is dismissed before the dismissal event is tracked, so the event
                // follows the state change.
                homeScreenViewModel.dismissNextDayOrderNudge();
                AnalyticsContextHolder analyticsContextHolder = homeScreenViewModel.getAnalytics();
                // Dereferences the holder so a null one fails before tracking.
                analyticsContextHolder.getClass();
                // The event is sent under the home category with info built from an empty info
                // object.
                analyticsContextHolder.getContract().track(PincodeBusinessAnalyticsCategory.HOME, PincodeBusinessAnalyticsEvent.PENDING_ORDER_MODAL_POPUP_DISMISSED, AnalyticsEventFactory.create(new EmptyAnalyticsInfo()));
                return unit;
            case 3:
                ((OrderActions) this.target).getOnOrderPackedClick().invoke();
                return unit;
            // Every index above 3 pops the back stack.
            default:
                ((NavController) this.target).popBackStack();
                return unit;
        }
    }
}
