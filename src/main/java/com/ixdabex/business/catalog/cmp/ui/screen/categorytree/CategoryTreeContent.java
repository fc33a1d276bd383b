/*
 * Restart callback shared by two screens that take a NavController and a view model. Variant 0
 * re-runs GlobalCategoryTreeAdaptiveScreen with the view model cast to
 * GlobalItemCategoryTreeViewModel. Any other value re-runs ProfileScreen with it cast to
 * ProfileViewModel. The view model is stored as the base ViewModel type, so its concrete class
 * must match the chosen variant.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.categorytree;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.categoryTree.GlobalItemCategoryTreeViewModel;
import com.ixdabex.business.profile.cmp.ui.screen.ProfileScreenKt;
import com.ixdabex.business.profile.cmp.vm.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryTreeContent implements Function2 {
    public final int variant;
    public final ViewModel $viewModel;
    public final NavController $$navController;
    public final int $$changed;

    /**
     * Arguments arrive as mask, variant, view model, nav controller; the variant decides which
     * cast invoke applies later.
     */
    public CategoryTreeContent(int i, int i2, ViewModel viewModel, NavController navController) {
        this.variant = i2;
        this.$$navController = navController;
        this.$viewModel = viewModel;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A view model of the wrong class for this variant throws ClassCastException here,
                // during recomposition, not when the callback is built.
                GlobalCategoryTreeAdaptiveScreenKt.GlobalCategoryTreeAdaptiveScreen(this.$$navController, (GlobalItemCategoryTreeViewModel) this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProfileScreenKt.ProfileScreen(this.$$navController, (ProfileViewModel) this.$viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
