/*
 * Acts as the restart lambda for two composables, chosen by kind. Kind 0 recomposes FacetView with
 * a facet, a mutable state flow, a read-only state flow and a one-argument callback. Any other
 * kind recomposes the dispute list success screen with a modifier, the success state, the selected
 * header tab and a three-argument callback. In both cases the captured changedFlags get the
 * forcing bit before they are passed on.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

import com.ixdabex.business.cmp.facets.core.models.FacetRenderData;

public final class SheetContentWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * This comes from the constructor's last argument, which follows the flags: 0 selects
     * FacetView and any other value selects the dispute list screen.
     */
    public final int kind;
    public final Object subject;
    /**
     * The field names fit the facet case. For the dispute screen, subject is the Modifier,
     * primaryFlow is the success state, secondaryFlow is the tab type, and callback is a
     * Function3.
     */
    public final Object primaryFlow;
    public final Object secondaryFlow;
    public final kotlin.Function callback;
    public final int changedFlags;

    public SheetContentWrapper(Object obj, Object obj2, Object obj3, kotlin.Function obj4, int i, int i2) {
        this.kind = i2;
        this.subject = obj;
        this.primaryFlow = obj2;
        this.secondaryFlow = obj3;
        this.callback = obj4;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                com.ixdabex.business.cmp.facets.ui.bottomsheet.FacetViewKt.FacetView((FacetRenderData) this.subject, (kotlinx.coroutines.flow.MutableStateFlow) this.primaryFlow, (kotlinx.coroutines.flow.StateFlow) this.secondaryFlow, (kotlin.jvm.functions.Function1) this.callback, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                com.ixdabex.business.order.cmp.disputes.ui.screen.DisputesListScreenKt.DisputeListSuccessScreen((androidx.compose.ui.Modifier) this.subject, (com.ixdabex.business.order.cmp.disputes.model.enums.DisputeListState.Success) this.primaryFlow, (com.ixdabex.business.order.cmp.disputes.model.enums.DisputeHeaderTabType) this.secondaryFlow, (kotlin.jvm.functions.Function3) this.callback, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
