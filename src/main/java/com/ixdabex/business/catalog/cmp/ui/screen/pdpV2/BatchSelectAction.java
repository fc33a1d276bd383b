/*
 * Passes the sellable batch at the currently selected index to the screen's batch-selected
 * callback. This happens only when the stock alteration data and its batch list both exist. The
 * index is read from the MutableState at invoke time rather than captured at construction, so it
 * reflects the latest selection.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BatchSelectAction implements Function0 {
    /**
     * Declared as PDPV2UiState, but the constructor only accepts a PDPV2UiState.Success, which the
     * cast in invoke$lambda$0 depends on.
     */
    public final PDPV2UiState state;
    public final MutableState selectedIndexState;
    public final PDPV2ScreenActions actions;

    public BatchSelectAction(PDPV2UiState.Success success, MutableState mutableState, PDPV2ScreenActions pDPV2ScreenActions) {
        this.state = success;
        this.selectedIndexState = mutableState;
        this.actions = pDPV2ScreenActions;
    }

    @Override
    public final Object invoke() {
        return BatchSelectAction.invoke$lambda$0(this.state, this.selectedIndexState, this.actions);
    }

    private static final Unit invoke$lambda$0(PDPV2UiState $state, MutableState $selectedIndexState, PDPV2ScreenActions $actions) {
        List<SellableBatch> list;
        CatalogStockAlterationData catalogStockAlterationData = ((PDPV2UiState.Success)$state).getCatalogStockAlterationData();
        // A null stock alteration data or a null batch list ends the call with no callback and no
        // error.
        if (catalogStockAlterationData != null && (list = catalogStockAlterationData.getSellableBatchList()) != null) {
            // The state value must be a Number from 0 to size - 1. With 3 batches, an index of 3
            // makes List.get throw IndexOutOfBoundsException.
            SellableBatch sellableBatch = list.get(((Number)$selectedIndexState.getValue()).intValue());
            // A null entry at the selected index is skipped silently.
            if (sellableBatch != null) {
                $actions.getOnStockAlterationBatchSelected().invoke(sellableBatch);
            }
        }
        return Unit.INSTANCE;
    }
}
