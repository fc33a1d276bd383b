/*
 * Keeps the modifier and list from one DisputeLogViewKt.DisputeLogView call and repeats it with
 * the Composer given on recomposition.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-runs DisputeLogView when its recompose scope restarts.
public final class ItemListReplay implements Function2 {
    public final Modifier modifier;
    /**
     * The list reference is kept, so the replay draws the list's contents as they are when it
     * runs.
     */
    public final List items;
    public final int changed;

    public ItemListReplay(Modifier modifier, List items, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 forces the run; no default mask is passed.
        DisputeLogViewKt.DisputeLogView(this.modifier, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
