/*
 * Holds a modifier, an item list and a click callback, and on invoke passes them with the Composer
 * to IconGridViewKt.IconsAdaptiveGridForExpandedView.
 */
package com.ixdabex.business.widgetframework.cmp.ui.grid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconGridItemsContent implements Function2 {
    public final Modifier modifier;
    /**
     * Raw List reference taken as given; invoke passes the same reference every time.
     */
    public final List items;
    public final Function1 onItemClick;
    public final int changed;

    public IconGridItemsContent(Modifier modifier, List items, Function1 onItemClick, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer cast fails only on null or a non-Integer value; the call uses this.changed
        // with bit 0 set, so a stored 2 becomes 3.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        List items = this.items;
        Function1 onItemClick = this.onItemClick;
        IconGridViewKt.IconsAdaptiveGridForExpandedView(this.modifier, items, onItemClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
