/*
 * Holds one of two no-argument callbacks, picked by kind, each acting on two captured objects.
 * Kind 0 tells the scan barcode view model that back was pressed and then pops the navigation back
 * stack. Any other kind cancels an order with the buyer-items-update reason and sets a Boolean
 * state to false.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeViewModel;
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentActions;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.IncomingOrderDeclineReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScanBarcodeDismissAction implements Function0 {
    /**
     * Chooses the branch in invoke: 0 for the view model and controller pair, and anything else
     * (for example 1 or 7) for the order-cancel pair. first and second must hold the matching
     * types, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ScanBarcodeDismissAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ScanBarcodeViewModel scanBarcodeViewModel = (ScanBarcodeViewModel) this.first;
                // The view model is told about the back click before the navigation pop runs.
                scanBarcodeViewModel.onBackClicked();
                ((NavController) this.second).popBackStack();
                return Unit.INSTANCE;
            // The decline reason is passed as the enum constant's name string, not the enum
            // itself. The Boolean state is cleared only after the cancel handler returns.
            default:
                ((PartialFulfilmentActions) this.first).getOnCancelOrder().invoke(IncomingOrderDeclineReason.BUYER_ITEMS_UPDATE.name());
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
