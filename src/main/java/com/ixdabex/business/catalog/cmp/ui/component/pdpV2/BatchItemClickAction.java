/*
 * Binds one inward batch entry to the stock inward history actions, so a no-argument click handler
 * can pass that entry to onInwardItemClicked.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import com.ixdabex.business.catalog.cmp.actions.CatalogStockInwardHistoryActions;
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogFetchInwardBatchListData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BatchItemClickAction implements Function0 {
    public final CatalogStockInwardHistoryActions actions;
    public final CatalogFetchInwardBatchListData data;

    public BatchItemClickAction(CatalogStockInwardHistoryActions catalogStockInwardHistoryActions, CatalogFetchInwardBatchListData catalogFetchInwardBatchListData) {
        this.actions = catalogStockInwardHistoryActions;
        this.data = catalogFetchInwardBatchListData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The entry passed is the one captured at construction, so the handler has to be rebuilt
        // to point it at other data.
        this.actions.onInwardItemClicked.invoke(this.data);
        // Unit is returned only because Function0 needs a value.
        return Unit.INSTANCE;
    }
}
