/*
 * A two-argument Compose lambda that re-runs one of two composables with three captured values.
 * Kind 0 calls CatalogSellItemOnlineProductCard, and any other kind calls
 * FulfilmentCentreSettingsScreenContent. Both branches pass the composer it receives and a flag
 * word built the same way from the captured changed value.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogSellItemOnlineSelectionState;
import com.ixdabex.business.home.cmp.ui.screen.FulfilmentCentreSettingsScreenKt;
import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * first, second and third change type with kind. Kind 0 wants render data, a selection state and a
 * Function1. Any other kind wants an androidx.compose.ui.Modifier, a NavController and the settings view
 * model.
 */
public final class PdpSettingsComposable implements Function2 {
    public final int kind;
    public final int $$changed;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor takes changed before kind, while PdpContentRenderer takes changed first.
     * Both are ints, so mixing up the two orders still compiles.
     */
    public PdpSettingsComposable(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object first = this.first;
        Object third = this.third;
        int changed = this.$$changed;
        Object second = this.second;
        ((Number) changedArg).intValue();
        // The second argument is unboxed before the switch, so a non-Number fails with
        // ClassCastException whatever the kind.
        switch (kind) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CatalogSellItemOnlineProductCardKt.CatalogSellItemOnlineProductCard((CatalogItemRenderData) first, (CatalogSellItemOnlineSelectionState) second, (Function1) third, (Composer) composerArg, updateChangedFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 comes here, so the three values must then have the settings
            // types or the casts fail. Bit 0 is still set on changed, so a captured 4 goes in as
            // 5.
            default:
                int settingsChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FulfilmentCentreSettingsScreenKt.FulfilmentCentreSettingsScreenContent((androidx.compose.ui.Modifier) first, (NavController) second, (FulfilmentCentreSettingsViewModel) third, (Composer) composerArg, settingsChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
