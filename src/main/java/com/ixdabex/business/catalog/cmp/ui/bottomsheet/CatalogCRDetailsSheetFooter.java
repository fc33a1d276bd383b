/*
 * Renders CatalogCRDetailsBottomSheetContentRequestDetailsView for the stored context when called
 * as a Compose Function2, with the Composer passed first.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.CatalogCRDetailsBottomSheetContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CatalogCRDetailsSheetFooter implements Function2 {
    public final CatalogCRDetailsBottomSheetContext context;
    public final int changedFlags;

    public CatalogCRDetailsSheetFooter(CatalogCRDetailsBottomSheetContext catalogCRDetailsBottomSheetContext, int i) {
        this.context = catalogCRDetailsBottomSheetContext;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored flags, so 2 becomes 3, before updateChangedFlags.
        CatalogCRDetailsBottomSheetContentKt.CatalogCRDetailsBottomSheetContentRequestDetailsView(this.context, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
