/*
 * A zero-argument callback that performs one of four actions on a single captured target whose
 * type follows kind: set a boolean state to true, request a barcode scan from the capture dialog
 * state, navigate a NavController to a fixed route string, or have the onboarding view model
 * submit all its data.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.scanbarcode.BarcodeCaptureDialogState;
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpNavigationAction implements Function0 {
    public final int kind;
    public final Object target;

    public PdpNavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.TRUE);
                return unit;
            case 1:
                ((BarcodeCaptureDialogState) target).getOnScanBarcodeRequest().invoke();
                return unit;
            case 2:
                ((NavController) target).navigate("devplayground/networktest", null, null);
                return unit;
            // Every kind outside 0 to 2 lands here, so the target must then be the onboarding view
            // model, or the cast throws ClassCastException.
            default:
                ((FCOnboardingScreenViewModel) target).submitAllData();
                return unit;
        }
    }
}
