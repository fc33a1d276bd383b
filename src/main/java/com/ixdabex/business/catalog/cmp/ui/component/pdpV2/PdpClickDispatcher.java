/*
 * Each branch performs one click and returns Unit: it clears a state, asks for a barcode scan,
 * pops the navigation back stack, reports a dispute choice or calls the help-icon callback.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.scanbarcode.BarcodeCaptureDialogState;
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions;
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType;

import kotlin.Unit;

/**
 * One class serves five unrelated clicks. Kind picks the branch and fixes the runtime type
 * target must have; any other type makes invoke throw ClassCastException.
 */
public final class PdpClickDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    /**
     * Target comes first and kind second. Kinds 0 to 3 select fixed branches, and every other
     * value falls to the help-icon branch.
     */
    public PdpClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 writes null, so the state must accept a nullable value.
            case 0:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            case 1:
                ((BarcodeCaptureDialogState) this.target).getOnScanBarcodeRequest().invoke();
                return Unit.INSTANCE;
            // Kind 2 ignores the Boolean result of popBackStack, so an empty back stack is not
            // reported.
            case 2:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
            case 3:
                ((kotlin.jvm.functions.Function1) this.target).invoke(DisputeNoResolutionType.DISPUTE);
                return Unit.INSTANCE;
            default:
                ((OrderHomeScreenActions) this.target).getOnHelpIconClicked().invoke();
                return Unit.INSTANCE;
        }
    }
}
