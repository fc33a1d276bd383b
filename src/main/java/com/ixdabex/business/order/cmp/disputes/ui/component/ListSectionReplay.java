/*
 * Holds the modifier, list and change callback of one DisputeSellerUploadedImages call with its
 * change and default masks, and repeats the call with the runtime's Composer.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-runs DisputeSellerUploadedImages when its recompose scope restarts.
public final class ListSectionReplay implements Function2 {
    public final Modifier modifier;
    public final List items;
    /**
     * Two-argument callback passed through untouched; this class never calls it.
     */
    public final Function2 onChange;
    public final int changed;
    public final int defaults;

    public ListSectionReplay(Modifier modifier, List items, Function2 onChange, int changed, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The default mask goes through unchanged; only bit 0 of the change mask is set to force
        // the run.
        DisputeSellerUploadedImagesKt.DisputeSellerUploadedImages(this.modifier, this.items, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
