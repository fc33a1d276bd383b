/*
 * Holds the arguments for one category row and, when invoked with a Composer, composes
 * SelectProductCategoryScreenCategoryItemView with them. The second argument must be a non-null
 * Integer: it is unboxed, which throws NullPointerException on null, but its value is never used.
 * The stored $$changed is not passed as given; bit 0 is set and the result goes through
 * updateChangedFlags first.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData;
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryItemComposable implements Function2 {
    public final SelectProductCategoryAdaptiveScreenActions $actions;
    public final CatalogCategoryViewData $category;
    public final int $$changed;
    public final SelectProductCategoryViewModel $viewModel;

    public CategoryItemComposable(CatalogCategoryViewData catalogCategoryViewData, SelectProductCategoryViewModel selectProductCategoryViewModel, SelectProductCategoryAdaptiveScreenActions selectProductCategoryAdaptiveScreenActions, int i2) {
        this.$category = catalogCategoryViewData;
        this.$viewModel = selectProductCategoryViewModel;
        this.$actions = selectProductCategoryAdaptiveScreenActions;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every call composes with the same captured category, view model and actions, and the
        // fields are final, so showing a different category needs a new instance.
        SelectProductCategoryAdaptiveScreenSelectSubCategoryViewKt.SelectProductCategoryScreenCategoryItemView(this.$category, this.$viewModel, this.$actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
