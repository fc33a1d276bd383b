/*
 * Acts as the restart lambda for one facet value row. When Compose recomposes the row, this
 * re-calls FacetValueView with the value, its selected and enabled flags, the click callback and
 * the content slot captured when the row first composed.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

import com.ixdabex.business.cmp.facets.core.models.FacetValueRenderData;

public final class SheetContentBinder implements kotlin.jvm.functions.Function2 {
    public final FacetValueRenderData facet;
    /**
     * These flags are fixed at construction, so a restart redraws with them; a changed selection
     * needs a new instance from the parent composition.
     */
    public final boolean isSelected;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function2 content;
    public final int changedFlags;

    public SheetContentBinder(FacetValueRenderData facetValueRenderData, boolean z, boolean z2, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function2 function2, int i) {
        this.facet = facetValueRenderData;
        this.isSelected = z;
        this.isEnabled = z2;
        this.onClick = function1;
        this.content = function2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on come from changedFlags with the lowest, forcing bit set, not from
        // the int argument.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        com.ixdabex.business.cmp.facets.ui.bottomsheet.FacetValueViewKt.FacetValueView(this.facet, this.isSelected, this.isEnabled, this.onClick, this.content, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
