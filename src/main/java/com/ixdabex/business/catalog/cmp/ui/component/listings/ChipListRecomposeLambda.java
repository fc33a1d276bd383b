/*
 * Captures every argument of one SellerCatalogListingsAppBar call so the Compose runtime can rerun
 * that call on its own when the app bar's scope recomposes. The constructor stores the values once
 * and all fields are final, so every replay uses the same snapshot. Each invoke casts its first
 * argument to the current Composer and repeats the call with the stored values and an adjusted
 * changed mask.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Generated class for lambda function
 **/
public final class ChipListRecomposeLambda implements Function2 {
    public ChipListRecomposeLambda(String title, String subtitle, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, boolean enabled, List items, int selectedIndex, Function1 onSelect, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.enabled = enabled;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    public final String title;
    public final String subtitle;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final boolean enabled;
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;
    /**
     * Changed-flag bitmask from the first call; it is never forwarded as stored but always with
     * its lowest bit set first.
     */
    public final int changed;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // OR-ing with 1 sets the lowest bit before updateChangedFlags rewrites the mask, so a
        // stored 6 becomes 7; the second invoke argument is not read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function1 onSelect = this.onSelect;
        int selectedIndex = this.selectedIndex;
        SellerCatalogListingsAppBarKt.SellerCatalogListingsAppBar(title, subtitle, onFirstAction, onSecondAction, onThirdAction, enabled, items, selectedIndex, onSelect, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
