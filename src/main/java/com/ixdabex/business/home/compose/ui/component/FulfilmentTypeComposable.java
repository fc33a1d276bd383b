/*
 * Keeps a modifier, a fulfilment type and a search area so ServiceDetailsView can be called again
 * with the Composer that Compose passes to invoke. The three values are forwarded in constructor
 * order; the int second argument is only unboxed and takes no part in the call.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.home.cmp.model.enums.FCStoreSettingsFulFilmentType;
import com.ixdabex.business.home.cmp.model.enums.SearchArea;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FulfilmentTypeComposable implements Function2 {
    public final int $changed;
    public final FCStoreSettingsFulFilmentType fulfilmentType;
    public final Modifier modifier;
    public final SearchArea typeOption;

    public FulfilmentTypeComposable(Modifier modifier, FCStoreSettingsFulFilmentType fulfilmentType, SearchArea typeOption, int changed) {
        this.modifier = modifier;
        this.fulfilmentType = fulfilmentType;
        this.typeOption = typeOption;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, so 0 goes in as 1.
        FCStoreSettingsServiceDetailsView.ServiceDetailsView(this.modifier, this.fulfilmentType, this.typeOption, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
