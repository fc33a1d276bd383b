/*
 * Provides a Compose Function2 that renders one of three composables selected by variant, using
 * the Composer given first. Variant 0 renders the details sheet's bottom view from a context and a
 * callback. Variant 1 renders CatalogOffersCard from a Success UI state and screen actions, and
 * any other value renders InStoreCustomerDetailView. Stored objects are cast in invoke(), so they
 * must match the variant.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.CatalogCRDetailsBottomSheetContext;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState;
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogOffersCardKt;
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreCustomerDetailViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PdpSheetContent implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /**
     * The first int is changedFlags and the second is the variant.
     */
    public PdpSheetContent(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                CatalogCRDetailsBottomSheetContentKt.CatalogCRDetailsBottomSheetContentBottomView((CatalogCRDetailsBottomSheetContext) this.first, (Function1) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                // first must be the Success subtype of PDPV2UiState; any other state throws
                // ClassCastException here.
                CatalogOffersCardKt.CatalogOffersCard((PDPV2UiState.Success) this.first, (PDPV2ScreenActions) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before updateChangedFlags, so 0x10 becomes
                // 0x11.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The String comes from first and the Modifier from second.
                InStoreCustomerDetailViewKt.InStoreCustomerDetailView((String) this.first, (Modifier) this.second, (Composer) obj, updateChangedFlags);
                return unit;
        }
    }
}
