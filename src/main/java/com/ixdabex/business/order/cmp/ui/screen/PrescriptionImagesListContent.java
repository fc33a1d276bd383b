/*
 * Restarts PrescriptionImagesSuccessFullScreen under Compose with the captured item list, starting
 * index and click callback, forcing recomposition through the lowest change-flag bit.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrescriptionImagesListContent implements Function2 {
    public final int $$changed;
    public final int $initialIndex;
    public final List $items;
    public final Function0 $onClick;

    public PrescriptionImagesListContent(List list, int i, Function0 onClick, int i2) {
        this.$items = list;
        // The initial index is stored without any check against the list size; whatever range rule
        // applies is left to the screen.
        this.$initialIndex = i;
        this.$onClick = onClick;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        PrescriptionImagesFullScreenKt.PrescriptionImagesSuccessFullScreen(this.$items, this.$initialIndex, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
