/*
 * Captures a FileDetail and a flag word, and on invocation calls FullScreenPrescriptionView with
 * them and the Composer it receives.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrescriptionImagesFullScreenLambda implements Function2 {
    public final int changed;
    public final FileDetail fileDetail;

    public PrescriptionImagesFullScreenLambda(FileDetail fileDetail, int changed) {
        this.fileDetail = fileDetail;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed and discarded, so a null Integer throws
        // NullPointerException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 of changed is set before updateChangedFlags. For example, 8 becomes 9.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PrescriptionImagesFullScreenKt.FullScreenPrescriptionView(this.fileDetail, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
