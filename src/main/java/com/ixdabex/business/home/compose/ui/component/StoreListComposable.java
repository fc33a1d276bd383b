/*
 * Replays BusinessEntityListItem from the home cmp component package, not this one, with the
 * stored store data, the select callback and the Composer handed to invoke.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.home.cmp.model.SelectBEItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreListComposable implements Function2 {
    public final int $changed;
    public final Function1 onSelect;
    public final SelectBEItemRenderData stores;

    public StoreListComposable(SelectBEItemRenderData stores, Function1 onSelect, int changed) {
        this.stores = stores;
        this.onSelect = onSelect;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is ORed into $changed before updateChangedFlags, so 0 becomes 1; the second
        // argument is unboxed and otherwise unused.
        com.ixdabex.business.home.cmp.ui.component.BusinessEntityListItemKt.BusinessEntityListItem(this.stores, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
