/*
 * A two-argument Compose lambda that calls CatalogStockListCard again. It passes the captured
 * modifier, successful page state and screen actions, the composer it is handed, and the captured
 * default mask unchanged.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PdpBatchComposable implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;
    public final int $$default;
    public final PDPV2UiState.Success $uiState;
    public final PDPV2ScreenActions $actions;

    public PdpBatchComposable(androidx.compose.ui.Modifier modifier, PDPV2UiState.Success uiState, PDPV2ScreenActions actions, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$uiState = uiState;
        this.$actions = actions;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Bit 0 is set on the captured changed word before it is normalized, so a captured 6 goes
        // in as 7. The second argument is only unboxed as a Number and its value is unused, but a
        // non-Number still throws ClassCastException.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CatalogStockListCardKt.CatalogStockListCard(this.$modifier, this.$uiState, this.$actions, (Composer) composerArg, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
