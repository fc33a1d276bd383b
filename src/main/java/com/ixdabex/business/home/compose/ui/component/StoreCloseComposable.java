/*
 * Replays StoreCloseBottomSheetContent with the stored item list, visibility flag and close
 * callback, in that order, using the Composer that Compose passes to invoke.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreCloseComposable implements Function2 {
    public final int $changed;
    /**
     * Raw List forwarded by reference on every replay, so changes made to it elsewhere show up in
     * the next call.
     */
    public final List items;
    public final Function1 onClose;
    public final boolean isVisible;

    public StoreCloseComposable(List items, boolean isVisible, Function1 onClose, int changed) {
        this.items = items;
        this.isVisible = isVisible;
        this.onClose = onClose;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags get bit 0 set first, so 2 goes in as 3.
        StoreCloseBottomSheetContentKt.StoreCloseBottomSheetContent(this.items, this.isVisible, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
