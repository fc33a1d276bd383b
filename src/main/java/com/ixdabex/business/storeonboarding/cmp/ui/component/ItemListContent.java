/*
 * Captures a title, an item list, a selection callback and a changed mask. When invoked with a
 * Composer, it calls ItemList with them, appending the Composer and an adjusted mask.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {
    public final int $changed;
    public final List $items;
    public final Function1 $onSelect;
    public final String $title;

    /**
     * The mask is the first constructor argument but the last one passed to ItemList.
     */
    public ItemListContent(int changed, String title, List items, Function1 onSelect) {
        this.$title = title;
        this.$items = items;
        this.$onSelect = onSelect;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A captured mask of 10 becomes 11 once bit 0 is set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        ItemListKt.ItemList(this.$title, this.$items, this.$onSelect, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
