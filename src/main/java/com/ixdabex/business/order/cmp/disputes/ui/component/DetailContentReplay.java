/*
 * Captures the modifier, disputed item data, a composable header slot and a selection callback of
 * one DisputedItemCardKt.DisputedItemCard call, and replays them in the same order with the
 * Composer the runtime supplies.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputedItemDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-runs DisputedItemCard when its recompose scope restarts.
public final class DetailContentReplay implements Function2 {
    public final Modifier modifier;
    public final DisputedItemDisplayData itemData;
    /**
     * A composable slot typed as Function2, handed to the card unchanged and never called here.
     */
    public final Function2 header;
    public final Function1 onSelect;
    public final int changed;

    public DetailContentReplay(Modifier modifier, DisputedItemDisplayData itemData, Function2 header, Function1 onSelect, int changed) {
        this.modifier = modifier;
        this.itemData = itemData;
        this.header = header;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before updateChangedFlags so the replayed card does not skip its body. The
        // card takes no default mask, so every argument is passed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function2 function2 = this.header;
        Function1 function1 = this.onSelect;
        DisputedItemCardKt.DisputedItemCard(this.modifier, this.itemData, function2, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
