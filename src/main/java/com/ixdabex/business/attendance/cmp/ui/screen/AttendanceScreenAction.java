/*
 * Selector-driven callback over a captured target. Selector 0 resets attendance to idle, 1 fires
 * the retry callback of a barcode product-card actions holder, and 2 refreshes in-store order
 * search results. Higher selectors return a peek of a source, and only that last branch returns
 * something other than Unit.
 */
package com.ixdabex.business.attendance.cmp.ui.screen;

import com.ixdabex.business.attendance.cmp.model.AttendanceState;
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel;
import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreProductSearchState;
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel;

import io.ktor.client.request.forms.FormDslKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttendanceScreenAction implements Function0 {
    public final Object value_holder;
    public final int switching_field;

    public AttendanceScreenAction(Object target, int selector) {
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
                ((CatalogListingsByBarcodeProductCardActions) this.value_holder).getRefreshOnError().invoke();
                return Unit.INSTANCE;
            case 2:
                InStoreCreateNewOrderViewModel inStoreCreateNewOrderViewModel = (InStoreCreateNewOrderViewModel) this.value_holder;
                inStoreCreateNewOrderViewModel.refreshResults();
                return Unit.INSTANCE;
            // Any selector above 2 returns a peek of the target kotlinx.io.Source rather than Unit.
            default:
                // The peek reads ahead without consuming bytes from the underlying source, so the
                // caller can inspect data the source will still deliver.
                return ((kotlinx.io.Source) this.value_holder).peek();
        }
    }
}
