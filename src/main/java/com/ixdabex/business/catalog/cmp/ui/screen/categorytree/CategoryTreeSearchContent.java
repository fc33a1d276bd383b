/*
 * Restart callback that re-runs SellerCategoryTreeAdaptiveScreen with the captured nav controller,
 * search query and view model. The Composer comes from the runtime, and the accompanying int is
 * unboxed and ignored. The mask passed on is the saved $$changed with bit 0 ORed in, normalised by
 * updateChangedFlags.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.categorytree;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.categoryTree.ItemCategoryTreeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryTreeSearchContent implements Function2 {
    public final NavController $$navController;
    public final String $searchQuery;
    public final int $$changed;
    public final ItemCategoryTreeViewModel $viewModel;

    public CategoryTreeSearchContent(NavController navController, String str, ItemCategoryTreeViewModel itemCategoryTreeViewModel, int i) {
        this.$$navController = navController;
        // The query is kept as given, null or empty included; this callback passes it on without
        // checks.
        this.$searchQuery = str;
        this.$viewModel = itemCategoryTreeViewModel;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        SellerCategoryTreeAdaptiveScreenKt.SellerCategoryTreeAdaptiveScreen(this.$$navController, this.$searchQuery, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
