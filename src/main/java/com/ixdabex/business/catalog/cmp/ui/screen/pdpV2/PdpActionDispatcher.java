/*
 * Maps an index to one of five unrelated actions on a shared untyped target: a PDP back press,
 * clearing a state, a dispute back press, marking an order delivered, or logging a staff
 * management click. Each branch casts the target to its own type, so whoever creates the
 * dispatcher must pair the index with a matching target; every branch returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.actions.DefaultConfigLambda;
import com.ixdabex.business.order.cmp.actions.OrderActions;
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions;
import com.ixdabex.business.orderdata.kmp.type.OrderAction;
import com.ixdabex.business.staffmanagement.cmp.analytics.StaffAnalytics;
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpActionDispatcher implements Function0 {
    public final int index;
    public final Object target;

    public PdpActionDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                ((PDPV2ScreenActions) this.target).getOnBackPressed().invoke();
                return unit;
            // Index 1 accepts any MutableState, since only null is written to it.
            case 1:
                ((MutableState) this.target).setValue(null);
                return unit;
            case 2:
                ((DisputeDetailsActions) this.target).getOnBackPress().invoke();
                return unit;
            // The order action callback always receives DELIVERED from this branch.
            case 3:
                ((OrderActions) this.target).getOnOrderActionClick().invoke(OrderAction.DELIVERED);
                return unit;
            default:
                ManageStaffViewModel manageStaffViewModel = (ManageStaffViewModel) this.target;
                // The analytics info is built first and does not depend on the view model.
                AnalyticsInfoBuilder analyticsInfo = AnalyticsEventFactory.create(new DefaultConfigLambda(1));
                StaffAnalytics staffAnalytics = manageStaffViewModel.getStaffAnalytics();
                // Dereferences the staff analytics holder so a null one fails before track is
                // called.
                staffAnalytics.getClass();
                // Sends the contacts-icon-clicked event under the staff management category
                // through the holder's tracker.
                staffAnalytics.getTracker().track(PincodeBusinessAnalyticsCategory.STAFF_MANAGEMENT, PincodeBusinessAnalyticsEvent.CONTACTS_ICON_CLICKED, analyticsInfo);
                return unit;
        }
    }
}
