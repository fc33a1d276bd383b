/*
 * Redraws the edit-history section by handing the captured elevation, history view model and
 * nested composable content, plus the caller's Composer, to CatalogEditHistorySection. The content
 * field is typed Function2 but holds the ComposableLambda given to the constructor, and invoke
 * casts it back before the call.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogRequestHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestHeaderContent implements Function2 {
    public final Function2 content;
    public final float elevation;
    public final int flags;
    public final CatalogRequestHistoryViewModel viewModel;

    public ChangeRequestHeaderContent(float f, CatalogRequestHistoryViewModel catalogRequestHistoryViewModel, ComposableLambda composableLambda, int i) {
        this.elevation = f;
        this.viewModel = catalogRequestHistoryViewModel;
        this.content = composableLambda;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on, so a flags value of 8 yields 9 before normalization.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableLambda composableLambda = (ComposableLambda) this.content;
        CatalogEditHistorySectionKt.CatalogEditHistorySection(this.elevation, this.viewModel, (Function2) composableLambda, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
