/*
 * Replays FCStoreListItem for one render model and its click callback, passing both unchanged with
 * the Composer given to invoke; the callback is not run here.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.home.cmp.model.SelectFCRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreCardComposable implements Function2 {
    public final int $changed;
    public final SelectFCRenderData model;
    public final Function1 onClick;

    public StoreCardComposable(SelectFCRenderData model, Function1 onClick, int changed) {
        this.model = model;
        this.onClick = onClick;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, so 6 becomes 7; the int
        // second argument is read and dropped.
        FCStoreListItemKt.FCStoreListItem(this.model, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
