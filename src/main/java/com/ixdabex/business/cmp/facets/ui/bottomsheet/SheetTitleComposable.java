/*
 * Acts as the restart lambda for the facet sheet's top content. Compose calls it with a Composer
 * to recompose FacetBottomSheetTopContent with the captured action callback.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

public final class SheetTitleComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onAction;
    public final int changedFlags;

    /**
     * The flags come first and the callback second; the flags get the lowest, forcing bit before
     * they are passed on.
     */
    public SheetTitleComposable(int i, kotlin.jvm.functions.Function0 function0) {
        this.onAction = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        com.ixdabex.business.cmp.facets.ui.bottomsheet.FacetBottomSheetTopContentKt.FacetBottomSheetTopContent(this.onAction, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
