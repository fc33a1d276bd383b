/*
 * Restart callback that calls BarcodeScannerCameraView again, with the modifier, the enabled and
 * flash flags and the barcode analyser captured at construction. The stored changed flags go with
 * them, with the lowest bit set to force the call.
 */
package com.ixdabex.business.commonviews.cmp.scanning.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.commonviews.scanning.analyser.BarcodeAnalyser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanningOverlayRecomposer implements Function2 {
    public ScanningOverlayRecomposer(Modifier modifier, boolean enabled, boolean flashEnabled, BarcodeAnalyser barcodeAnalyser, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.flashEnabled = flashEnabled;
        // The analyser is stored under the name barcodeScanner and passed on unchanged as the
        // camera view's fourth argument.
        this.barcodeScanner = barcodeAnalyser;
        this.changed = changed;
    }

    public final int changed;
    public final BarcodeAnalyser barcodeScanner;
    public final boolean enabled;
    public final boolean flashEnabled;
    public final Modifier modifier;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer)changedArg).intValue();
        // The second argument is unboxed and dropped above, so a null or non-Integer value throws
        // before the camera view is called.
        BarcodeScannerCameraViewKt.BarcodeScannerCameraView(this.modifier, this.enabled, this.flashEnabled, this.barcodeScanner, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
