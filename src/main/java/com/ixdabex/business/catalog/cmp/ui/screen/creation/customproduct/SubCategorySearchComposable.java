/*
 * Captures a modifier, the category selection view model and its actions. Each time it is invoked
 * with a Composer, it composes SearchAndSelectSubCategoryView with them. The Integer argument is
 * unboxed, which throws on null, but is otherwise ignored.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubCategorySearchComposable implements Function2 {
    public final SelectProductCategoryAdaptiveScreenActions $actions;
    public final int $$changed;
    public final Modifier $modifier;
    public final SelectProductCategoryViewModel $viewModel;

    public SubCategorySearchComposable(Modifier modifier, SelectProductCategoryViewModel selectProductCategoryViewModel, SelectProductCategoryAdaptiveScreenActions selectProductCategoryAdaptiveScreenActions, int i2) {
        this.$modifier = modifier;
        this.$viewModel = selectProductCategoryViewModel;
        this.$actions = selectProductCategoryAdaptiveScreenActions;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $$changed is passed on with bit 0 set, through updateChangedFlags. The modifier, view
        // model and actions go in the same order the constructor takes them.
        SelectProductCategoryAdaptiveScreenSearchAndSelectSubCategoryViewKt.SearchAndSelectSubCategoryView(this.$modifier, this.$viewModel, this.$actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
