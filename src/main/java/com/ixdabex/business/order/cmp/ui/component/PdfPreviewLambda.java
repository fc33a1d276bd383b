/*
 * Compose calls invoke with a Composer and a boxed int whose value is ignored. invoke replays
 * PdfPreview with the modifier and size from the constructor, so each restart reuses those same
 * values.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures a modifier, a size and flags for PdfPreview.
 */
public final class PdfPreviewLambda implements Function2 {
    public final Modifier modifier;
    public final int size;
    public final int changed;

    public PdfPreviewLambda(Modifier modifier, int size, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A stored mask of 6 becomes 7 here, and the set bit 0 forces the replay to run its body.
        PdfPreviewKt.PdfPreview(this.modifier, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
