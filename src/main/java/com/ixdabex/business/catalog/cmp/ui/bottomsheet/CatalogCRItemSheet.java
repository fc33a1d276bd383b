/*
 * Captures everything CatalogCRDetailsBottomSheet needs, an item, two maps and two callbacks, and
 * renders it when called as a Compose Function2 with the Composer as the first argument. The
 * captured values are passed through unchanged, in the order they were given to the constructor.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItem;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CatalogCRItemSheet implements Function2 {
    public final CatalogCRItem item;
    /**
     * Passed as the second argument of the bottom sheet, ahead of secondMap, so swapping them
     * changes which map the sheet gets in each position.
     */
    public final java.util.Map firstMap;
    public final java.util.Map secondMap;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changedFlags;

    public CatalogCRItemSheet(CatalogCRItem catalogCRItem, java.util.Map map, java.util.Map map2, Function1 function1, Function0 function0, int i) {
        this.item = catalogCRItem;
        this.firstMap = map;
        this.secondMap = map2;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored flags get bit 0 set before updateChangedFlags, so 0 becomes 1.
        CatalogCRDetailsBottomSheetKt.CatalogCRDetailsBottomSheet(this.item, this.firstMap, this.secondMap, this.onSelect, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
