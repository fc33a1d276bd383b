/*
 * A two-argument Compose lambda that calls CatalogPDPV2SuccessStopSellingOrReportView again. It
 * passes the captured title, state flow, click callback and content slot, together with the
 * composer it receives.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PdpFlowComposable implements Function2 {
    public final Function2 $content;
    public final int $$changed;
    public final StateFlow $flow;
    public final Function0 $onClick;
    public final String $title;

    public PdpFlowComposable(String title, StateFlow flow, Function0 onClick, Function2 content, int changed) {
        this.$title = title;
        this.$flow = flow;
        this.$onClick = onClick;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Only the changed word is adjusted: bit 0 is set before updateChangedFlags, so a captured
        // 8 goes in as 9. The unboxed second argument is discarded, but a non-Number still throws
        // ClassCastException.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 onClick = this.$onClick;
        Function2 content = this.$content;
        StopSellingReportViewsKt.CatalogPDPV2SuccessStopSellingOrReportView(this.$title, this.$flow, onClick, content, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
