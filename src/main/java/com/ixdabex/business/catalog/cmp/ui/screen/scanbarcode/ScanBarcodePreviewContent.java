/*
 * Redraws one of two composables from captured arguments, chosen by which constructor built the
 * instance. The (Modifier, Function0) constructor sets kind 0 and draws ManualBarcodeContent. The
 * (ImageState, Modifier) constructor sets kind 1 and draws ImageStateIndicator. Both share one
 * payload field whose type depends on kind.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.camera.cmp.models.ImageState;
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeNoResolutionImagePreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScanBarcodePreviewContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the Function0 when kind is 0 and the ImageState otherwise. Kind is fixed by the
     * constructor, so the casts in invoke always match the stored payload.
     */
    public final Object payload;
    public final int changed;

    public ScanBarcodePreviewContent(Modifier modifier, Function0 action, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.payload = action;
        this.changed = changed;
    }

    public ScanBarcodePreviewContent(ImageState imageState, Modifier modifier, int changed) {
        this.kind = 1;
        this.payload = imageState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches set bit 0 of the same captured mask before the runtime adjusts it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CatalogScanBarcodeScreen_androidKt.ManualBarcodeContent(this.modifier, (Function0) this.payload, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DisputeNoResolutionImagePreviewKt.ImageStateIndicator((ImageState) this.payload, this.modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
