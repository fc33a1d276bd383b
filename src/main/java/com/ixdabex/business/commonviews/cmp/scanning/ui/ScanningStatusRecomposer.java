/*
 * Restart callback that calls PBBarcodeScanner again, with the label, barcode analyser, enabled
 * flag and flash flag it holds, using the composer that Compose passes in.
 */
package com.ixdabex.business.commonviews.cmp.scanning.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.commonviews.scanning.analyser.BarcodeAnalyser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanningStatusRecomposer implements Function2 {
    /**
     * Parameters come in the same order PBBarcodeScanner takes them (label, analyser, enabled,
     * flash), and the changed flags come last.
     */
    public ScanningStatusRecomposer(String label, BarcodeAnalyser barcodeAnalyser, boolean enabled, boolean flashEnabled, int changed) {
        this.label = label;
        this.barcodeScanner = barcodeAnalyser;
        this.enabled = enabled;
        this.flashEnabled = flashEnabled;
        this.changed = changed;
    }

    public final int changed;
    public final BarcodeAnalyser barcodeScanner;
    public final boolean enabled;
    public final boolean flashEnabled;
    public final String label;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer)changedArg).intValue();
        // Only the stored flags reach the scanner, with the lowest bit set so the restarted call
        // is not skipped; the unboxed second argument is unused.
        PBBarcodeScannerKt.PBBarcodeScanner(this.label, this.barcodeScanner, this.enabled, this.flashEnabled, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
