/*
 * Re-runs CatalogStockAdditionHistoryItem for one inward batch entry with the data, actions and
 * change flags it was built with. The Composer is taken from the first argument of invoke.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.CatalogStockInwardHistoryActions;
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogFetchInwardBatchListData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BatchListLambda implements Function2 {
    public final CatalogFetchInwardBatchListData data;
    public final CatalogStockInwardHistoryActions actions;
    /**
     * These change flags are stored as given at construction. Invoke sets bit 1 on them before
     * normalizing, so a stored 4 is passed as updateChangedFlags(5).
     */
    public final int changedFlags;

    public BatchListLambda(CatalogFetchInwardBatchListData catalogFetchInwardBatchListData, CatalogStockInwardHistoryActions catalogStockInwardHistoryActions, int i) {
        this.data = catalogFetchInwardBatchListData;
        this.actions = catalogStockInwardHistoryActions;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored, and only the Composer comes from the caller. Each call
        // therefore reuses the captured data and actions.
        CatalogStockAdditionHistoryCardKt.CatalogStockAdditionHistoryItem(
                this.data,
                this.actions,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
