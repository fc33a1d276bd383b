/*
 * Holds the arguments of one CatalogSelectCategoryBottomSheet call so the composable can be run
 * again with the same values. invoke takes a Composer as its first argument, ignores the second,
 * and passes on the stored title, subtitle, category list, selection callback, selected node and
 * dismiss callback unchanged.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CatalogSelectCategoryBottomSheetLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final List categories;
    public final Function1 onSelect;
    public final CategoryItem selectedNode;
    public final Function0 onDismiss;
    public final int changedFlags;

    public CatalogSelectCategoryBottomSheetLambda(String title, String subtitle, List categories, Function1 onSelect, CategoryItem selectedNode, Function0 onDismiss, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.categories = categories;
        this.onSelect = onSelect;
        this.selectedNode = selectedNode;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer it = (Composer) composer;
        // The stored flags get bit 0 set and go through updateChangedFlags on every invoke, but
        // changedFlags itself is final and never rewritten, so repeated invokes all start from the
        // same captured value.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CatalogSelectCategoryBottomSheetKt.CatalogSelectCategoryBottomSheet(title, subtitle, categories, onSelect, selectedNode, onDismiss, it, updatedFlags);
        return Unit.INSTANCE;
    }
}
