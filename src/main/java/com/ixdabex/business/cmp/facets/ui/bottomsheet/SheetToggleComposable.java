/*
 * Acts as the restart lambda for the facet sheet's bottom bar. It re-calls FacetBottomBarView with
 * the captured visibility flag, the close and reset callbacks, and the captured flags with the
 * forcing bit set.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

public final class SheetToggleComposable implements kotlin.jvm.functions.Function2 {
    /**
     * This is fixed at construction, so a restart redraws with the visibility seen when the bar
     * first composed; a change needs a new lambda from the parent.
     */
    public final boolean isVisible;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onReset;
    public final int changedFlags;

    public SheetToggleComposable(boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.isVisible = z;
        this.onClose = function0;
        this.onReset = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        com.ixdabex.business.cmp.facets.ui.bottomsheet.FacetBottomBarViewKt.FacetBottomBarView(this.isVisible, this.onClose, this.onReset, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
