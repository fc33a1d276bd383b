/*
 * Dispatches one of three composables by variant, each taking the Composer from the first
 * argument. The first constructor stores a list and two callbacks for variants 0 and 1. The
 * (String, String, int) constructor fixes variant 2 and stores Modifier.Companion in first, which
 * the default branch does not read.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.home.compose.ui.component.FCStoreSettingsServiceDetailsView;
import com.ixdabex.business.order.cmp.ui.component.DeclineReasonContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CatalogSheetSection implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    /**
     * i is changedFlags and i2 is the variant; variants 0 and 1 both read the list and callbacks
     * stored here.
     */
    public CatalogSheetSection(List list, Function1 function1, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.first = list;
        this.second = function1;
        this.third = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        int i2 = this.changedFlags;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                CatalogSelectUOMBottomSheetKt.CatalogSelectUOMBottomSheetContent((List) this.first, (Function1) this.second, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                // Reads the same three values as variant 0, so one field layout serves both
                // sheets.
                DeclineReasonContentKt.DeclineReasonBottomSheet((java.util.List) this.first, (Function1) this.second, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                // second and third must be Strings; the second constructor stores them that way.
                FCStoreSettingsServiceDetailsView.ServiceDetailsItem((String) this.second, (String) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }

    public CatalogSheetSection(String str, String str2, int i) {
        this.variant = 2;
        // Modifier.Companion is the empty Modifier; storing it keeps first non-null.
        Modifier.Companion modifier = Modifier.Companion;
        this.first = modifier;
        this.second = str;
        this.third = str2;
        this.changedFlags = i;
    }
}
