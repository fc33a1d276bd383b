/*
 * A two-argument Compose lambda that re-runs one of two composables with its captured data and
 * handler. Kind 0 calls CatalogOtherDetailsCompactCard with a successful page state and screen
 * actions. Any other kind calls AddressSearchResultView with a list and a one-argument callback.
 * The types of data and handler must match the kind, or the casts throw ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState;
import com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens.AddressSearchScreen_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PdpContentRenderer implements Function2 {
    public final int kind;
    public final Object data;
    public final Object handler;
    public final int $$changed;

    public PdpContentRenderer(int changed, int kind, Object data, Object handler) {
        this.kind = kind;
        this.data = data;
        this.handler = handler;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object handler = this.handler;
        Object data = this.data;
        int changed = this.$$changed;
        // Both branches build their flag word the same way: bit 0 is set on the captured changed
        // word before updateChangedFlags, so a captured 0 goes in as 1. The unboxed second
        // argument is not used.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CatalogOtherDetailsCompactCardKt.CatalogOtherDetailsCompactCard((PDPV2UiState.Success) data, (PDPV2ScreenActions) handler, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer listComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int listChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AddressSearchScreen_androidKt.AddressSearchResultView((List) data, (Function1) handler, listComposer, listChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
