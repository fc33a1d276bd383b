/*
 * Replay lambda for three composables chosen by kind: 0 shows ImageStateIndicator, 1 shows
 * PDPV2SuccessContent, and any other value shows BarcodeScannerOverlay. value and extra are cast
 * to the types the chosen branch needs, so a mismatched pair fails at invoke time. Each branch
 * sets the low bit of changed before updateChangedFlags.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.camera.cmp.models.ImageState;
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState;
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PDPV2SuccessContentKt;
import com.ixdabex.business.commonviews.cmp.scanning.ui.BarcodeScannerOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiScreenComposable implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    /**
     * Holds an ImageState for kind 0, a PDPV2UiState.Success for kind 1, or the overlay's String
     * otherwise.
     */
    public final Object value;
    /**
     * Holds a Modifier for kind 0 and other kinds, or the PDPV2ScreenActions for kind 1.
     */
    public final Object extra;
    public final int changed;

    /**
     * General constructor; kind is stored as given, with no check that value and extra fit it.
     */
    public MultiScreenComposable(int changed, int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    changedValue.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ImagePreviewKt.ImageStateIndicator((ImageState) this.value, (Modifier) extra, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedValue.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PDPV2SuccessContentKt.PDPV2SuccessContent((PDPV2UiState.Success) this.value,
                            (PDPV2ScreenActions) extra, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // getClass only confirms the second argument is non-null, as intValue does in
                    // the other branches.
                    changedValue.getClass();
                    BarcodeScannerOverlayKt.BarcodeScannerOverlay(RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            composer, (Modifier) extra, (String) this.value);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind at 2, the barcode overlay branch, and takes that branch's typed arguments.
     */
    public MultiScreenComposable(Modifier extra, String value, int changed) {
        kind = 2;
        this.extra = extra;
        this.value = value;
        this.changed = changed;
    }
}
