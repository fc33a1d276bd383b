/*
 * Runs a CatalogVendorDetailsBottomSheet call again with a stored OptionListState, three
 * one-argument action callbacks and a back callback. The constructor takes changedFlags first and
 * onBack before the action callbacks, while the sheet takes the callbacks first and onBack last.
 * Check this order when adding a parameter.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PdpV2ContentLambda implements Function2 {
    public final OptionListState item;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final Function0 onBack;
    public final int changedFlags;

    public PdpV2ContentLambda(int changedFlags, OptionListState item, Function0 onBack, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction) {
        this.item = item;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer it = (Composer) composer;
        // Bit 0 is ORed into a copy of the captured flags on each call, and the field keeps its
        // original value.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        OptionListState item = this.item;
        Function1 onFirstAction = this.onFirstAction;
        Function1 onSecondAction = this.onSecondAction;
        Function1 onThirdAction = this.onThirdAction;
        // Bit 0 is set so the restarted body runs.
        CatalogVendorDetailsBottomSheetKt.CatalogVendorDetailsBottomSheet(item, onFirstAction, onSecondAction, onThirdAction, onBack, it, updatedFlags);
        return Unit.INSTANCE;
    }
}
