/*
 * Calls CatalogOtherDetailsCard again with eleven captured arguments, the Composer passed in and
 * two change masks, so the card can be rebuilt from the same captured values.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogOtherDetailsData;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class PdpSectionComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final CatalogOtherDetailsData data;
    public final kotlin.jvm.functions.Function2 onValueChange;
    /**
     * The three StateFlow fields are handed over as flow objects; invoke never reads their values.
     */
    public final StateFlow firstFlow;
    public final StateFlow secondFlow;
    public final kotlin.jvm.functions.Function0 onSort;
    public final StateFlow thirdFlow;
    public final kotlin.jvm.functions.Function1 onFirstAction;
    public final kotlin.jvm.functions.Function1 onSecondAction;
    public final kotlin.jvm.functions.Function1 onThirdAction;
    /**
     * First mask; invoke ors 1 into a copy on each call and leaves the stored field unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The parameter order matches the call order, so the captured values reach the card in the
     * order given here, followed by the Composer and the masks.
     */
    public PdpSectionComposable(androidx.compose.ui.Modifier hVar, boolean z, CatalogOtherDetailsData catalogOtherDetailsData, kotlin.jvm.functions.Function2 function2, StateFlow stateFlow, StateFlow stateFlow2, kotlin.jvm.functions.Function0 function0, StateFlow stateFlow3, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, int i, int i2, int i3) {
        this.modifier = hVar;
        this.enabled = z;
        this.data = catalogOtherDetailsData;
        this.onValueChange = function2;
        this.firstFlow = stateFlow;
        this.secondFlow = stateFlow2;
        this.onSort = function0;
        this.thirdFlow = stateFlow3;
        this.onFirstAction = function1;
        this.onSecondAction = function12;
        this.onThirdAction = function13;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Example: changed of 8 and changed1 of 8 yield masks 9 and 8 before updateChangedFlags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 1 set before updateChangedFlags. changed1 goes through
        // updateChangedFlags unchanged. Keep this order of masks after the Composer.
        CatalogOtherDetailsCardKt.CatalogOtherDetailsCard(this.modifier, this.enabled, this.data, this.onValueChange, this.firstFlow, this.secondFlow, this.onSort, this.thirdFlow, this.onFirstAction, this.onSecondAction, this.onThirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
