/*
 * Calls CatalogSearchVendorContent again with the option list state, four captured callbacks and a
 * captured change mask, using the Composer passed in as the first argument.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState;

import kotlin.Unit;

public final class PdpLayoutComposable implements kotlin.jvm.functions.Function2 {
    public final OptionListState state;
    public final kotlin.jvm.functions.Function1 onFirstAction;
    public final kotlin.jvm.functions.Function1 onSecondAction;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onThirdAction;
    public final int changed;

    /**
     * The constructor order differs from the call order: the Function0 comes right after the state
     * here, but after the first two Function1 callbacks in the call.
     */
    public PdpLayoutComposable(int i, OptionListState optionListState, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13) {
        this.state = optionListState;
        this.onFirstAction = function1;
        this.onSecondAction = function12;
        this.onClick = function0;
        this.onThirdAction = function13;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Example: a captured mask of 4 becomes 5 before updateChangedFlags sees it, while a mask
        // of 5 stays 5.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored, and bit 1 is set on the captured mask.
        CatalogSearchVendorContentKt.CatalogSearchVendorContent(this.state, this.onFirstAction, this.onSecondAction, this.onClick, this.onThirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
