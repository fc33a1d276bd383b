/*
 * Replays the CatalogStockAdditionHistoryCard call for a list of inward entries. The padding, list
 * and actions stay fixed, and only the Composer comes from each invoke.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.CatalogStockInwardHistoryActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BatchListSectionLambda implements Function2 {
    public final float padding;
    /**
     * The list is stored as received and not copied here, so changes the caller makes to it show
     * up on the next invoke.
     */
    public final List items;
    public final CatalogStockInwardHistoryActions actions;
    public final int changedFlags;

    public BatchListSectionLambda(float f, List list, CatalogStockInwardHistoryActions catalogStockInwardHistoryActions, int i) {
        this.padding = f;
        this.items = list;
        this.actions = catalogStockInwardHistoryActions;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting bit 1 with changedFlags | 1 comes before updateChangedFlags, so 2 becomes 3. The
        // second invoke argument is unused.
        CatalogStockAdditionHistoryCardKt.CatalogStockAdditionHistoryCard(
                this.padding,
                this.items,
                this.actions,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
