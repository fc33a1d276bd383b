/*
 * Performs the same selected-batch lookup as BatchSelectAction, then sets a second MutableState
 * flag to true once a batch has been forwarded. Both the index and the flag live in Compose state
 * shared with the caller.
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

public final class BatchSelectAndFlagAction implements Function0 {
    public final PDPV2UiState state;
    public final MutableState selectedIndexState;
    public final PDPV2ScreenActions actions;
    public final MutableState flagState;

    /**
     * The parameter order differs from the field order: the first MutableState is the selected
     * index, the second is the flag, and the Success state comes last. Swapping the two states
     * would read a Boolean flag as the index and fail the Number cast.
     */
    public BatchSelectAndFlagAction(MutableState mutableState, MutableState mutableState2, PDPV2ScreenActions pDPV2ScreenActions, PDPV2UiState.Success success) {
        this.state = success;
        this.selectedIndexState = mutableState;
        this.actions = pDPV2ScreenActions;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke() {
        return BatchSelectAndFlagAction.invoke$lambda$0(this.state, this.selectedIndexState, this.actions, this.flagState);
    }

    private static final Unit invoke$lambda$0(PDPV2UiState $state, MutableState $selectedIndexState, PDPV2ScreenActions $actions, MutableState $flagState) {
        List<SellableBatch> list;
        CatalogStockAlterationData catalogStockAlterationData = ((PDPV2UiState.Success)$state).getCatalogStockAlterationData();
        if (catalogStockAlterationData != null && (list = catalogStockAlterationData.getSellableBatchList()) != null) {
            // The index is read at invoke time and must be inside the list bounds, or List.get
            // throws.
            SellableBatch sellableBatch = list.get(((Number)$selectedIndexState.getValue()).intValue());
            if (sellableBatch != null) {
                $actions.getOnStockAlterationBatchSelected().invoke(sellableBatch);
                // The flag is set only after the callback returns, and only when a non-null batch
                // was found. A missing list or a null entry leaves the flag unchanged.
                $flagState.setValue(true);
            }
        }
        return Unit.INSTANCE;
    }
}
