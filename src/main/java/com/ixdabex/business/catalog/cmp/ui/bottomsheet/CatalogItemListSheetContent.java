/*
 * Renders CatalogSelectUOMBottomSheet with a stored list and two callbacks when called as a
 * Compose Function2, passing on the Composer given as the first argument.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CatalogItemListSheetContent implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changedFlags;

    public CatalogItemListSheetContent(List list, Function1 function1, Function0 function0, int i) {
        this.items = list;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The list and callbacks go through unchanged; the stored flags get bit 0 set, so 8
        // becomes 9, before updateChangedFlags.
        CatalogSelectUOMBottomSheetKt.CatalogSelectUOMBottomSheet(this.items, this.onSelect, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
