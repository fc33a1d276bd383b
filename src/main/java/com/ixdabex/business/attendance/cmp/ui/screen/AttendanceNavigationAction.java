/*
 * One callback type covers six actions on a captured target, chosen by the selector: resetting
 * attendance to idle, tracking a reports side-menu click, stopping an order-details refresh,
 * resetting in-store order creation, running a plain callback, or closing a source. Each branch
 * casts the target to its own type, so a selector paired with the wrong target fails with a
 * ClassCastException.
 */
package com.ixdabex.business.attendance.cmp.ui.screen;

import com.ixdabex.business.attendance.cmp.model.AttendanceState;
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel;
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel;
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel;

import io.ktor.client.request.forms.FormDslKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttendanceNavigationAction implements Function0 {
    public final Object value_holder;
    public final int switching_field;

    public AttendanceNavigationAction(Object target, int selector) {
        this.switching_field = selector;
        this.value_holder = target;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                ((AttendanceScreenViewModel) this.value_holder).setAttendanceState(AttendanceState.Idle.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                RootComposeViewViewModel rootComposeViewViewModel = (RootComposeViewViewModel) this.value_holder;
                // The fixed label REPORTS is the value recorded for this side-menu click.
                rootComposeViewViewModel.trackSideMenuClick("REPORTS");
                return Unit.INSTANCE;
            case 2:
                ((OrderDetailsScreenViewModel) this.value_holder).setRefreshing(false);
                return Unit.INSTANCE;
            case 3:
                ((InStoreCreateNewOrderViewModel) this.value_holder).resetState();
                return Unit.INSTANCE;
            case 4:
                ((Function0) this.value_holder).invoke();
                return Unit.INSTANCE;
            // Selectors 5 and above need a kotlinx.io.Source target and close it.
            default:
                ((kotlinx.io.Source) this.value_holder).close();
                return Unit.INSTANCE;
        }
    }
}
