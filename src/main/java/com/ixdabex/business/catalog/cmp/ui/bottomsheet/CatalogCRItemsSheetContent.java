/*
 * Selects between two composables by variant. 0 renders CatalogCRDetailsBottomSheetContentTopView
 * from a context and a Function0, and any other value renders FCStoreSettingsContactInfoView from
 * a Modifier and a List. The stored objects are cast only when invoke() runs, so a wrong pairing
 * with the variant fails at render time.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.model.ui.CatalogCRDetailsBottomSheetContext;
import com.ixdabex.business.home.compose.ui.component.FCStoreSettingsContactInfoKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CatalogCRItemsSheetContent implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final int changedFlags;
    public final Object first;
    public final Object second;

    /**
     * The first int is changedFlags and the second is variant, the reverse of the field order.
     */
    public CatalogCRItemsSheetContent(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.changedFlags = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                CatalogCRDetailsBottomSheetContentKt.CatalogCRDetailsBottomSheetContentTopView((CatalogCRDetailsBottomSheetContext) this.first, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                ((Integer) obj2).intValue();
                // first must be a Modifier and second a List, matching the composable's parameter
                // order.
                FCStoreSettingsContactInfoKt.FCStoreSettingsContactInfoView((Modifier) this.first, (List) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
        }
    }
}
