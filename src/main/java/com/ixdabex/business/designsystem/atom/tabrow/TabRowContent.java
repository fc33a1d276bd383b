/*
 * Repeats one TabRow call: the constructor stores the modifier, tab list, selected index,
 * selection callback and a single flag word. invoke passes them back with the Composer it receives
 * and returns Unit.
 */
package com.ixdabex.business.designsystem.atom.tabrow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabRowContent implements Function2 {

    public final Modifier $modifier;
    public final List $tabs;
    public final int $selectedIndex;
    public final Function1 $onTabSelected;
    public final int $$changed;

    /**
     * The constructor takes selectedIndex and changed first, unlike the field order and TabRow's
     * order, so callers must put both ints before the modifier.
     */
    public TabRowContent(int selectedIndex, int changed, Modifier modifier, List tabs, Function1 onTabSelected) {
        this.$modifier = modifier;
        this.$tabs = tabs;
        this.$selectedIndex = selectedIndex;
        this.$onTabSelected = onTabSelected;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // No defaults mask is stored, so TabRow receives only this one rewritten flag word after
        // the Composer.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        final Modifier modifier = this.$modifier;
        final List tabs = this.$tabs;
        final int selectedIndex = this.$selectedIndex;
        final Function1 onTabSelected = this.$onTabSelected;
        final int changed = updateChangedFlags;
        TabRowKt.TabRow(modifier, tabs, selectedIndex, onTabSelected, composer, changed);
        return Unit.INSTANCE;
    }
}
