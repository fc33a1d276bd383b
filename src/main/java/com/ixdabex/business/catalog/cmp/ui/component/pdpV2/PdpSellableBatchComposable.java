/*
 * A two-argument Compose lambda that calls CatalogStockListItem again for the captured sellable
 * batch and screen actions, using the composer it receives.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PdpSellableBatchComposable implements Function2 {
    public final SellableBatch $batch;
    public final int $$changed;
    public final PDPV2ScreenActions $actions;

    public PdpSellableBatchComposable(SellableBatch batch, PDPV2ScreenActions actions, int changed) {
        this.$batch = batch;
        this.$actions = actions;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Bit 0 is set on the captured changed word before updateChangedFlags, so a captured 2
        // goes in as 3. The unboxed second argument is not used, but a non-Number still fails the
        // cast.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CatalogStockListCardKt.CatalogStockListItem(this.$batch, this.$actions, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
