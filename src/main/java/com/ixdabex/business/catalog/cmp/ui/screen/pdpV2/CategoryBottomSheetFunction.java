/*
 * A Compose restart callback that composes the category selection bottom sheet content again,
 * using the values captured at creation: the title, the subtitle, the category list, the select
 * and dismiss callbacks, and the selected node. On invoke the Composer argument is used and the
 * changed Integer is unboxed and ignored. The stored flags are passed on with bit 1 forced on.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategoryBottomSheetFunction implements Function2 {
    public final String title;
    public final String subtitle;
    /**
     * Kept as given; the same list reference is handed to the sheet on every recomposition.
     */
    public final List categories;
    public final Function1 onSelect;
    public final CategoryItem selectedNode;
    public final Function0 onDismiss;
    public final int changedFlags;

    public CategoryBottomSheetFunction(String title, String subtitle, List categories, Function1 onSelect, CategoryItem selectedNode, Function0 onDismiss, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.categories = categories;
        this.onSelect = onSelect;
        this.selectedNode = selectedNode;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CatalogSelectCategoryBottomSheetKt.CatalogSelectCategoryBottomSheetContent(this.title, this.subtitle, this.categories, this.onSelect, this.selectedNode, this.onDismiss, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
