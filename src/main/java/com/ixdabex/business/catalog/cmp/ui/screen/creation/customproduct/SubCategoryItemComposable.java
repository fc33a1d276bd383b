/*
 * Holds the arguments for one subcategory row and, when invoked with a Composer, composes
 * SelectProductCategoryScreenSubCategoryItemView with them. The second argument is unboxed only to
 * force a non-null Integer, and a null throws NullPointerException. Its value is never read. The
 * stored $$changed is passed on with bit 0 set, through updateChangedFlags.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData;
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubCategoryItemComposable implements Function2 {
    public final SelectProductCategoryAdaptiveScreenActions $actions;
    public final int $$changed;
    public final CatalogSubCategoryViewData $subCategory;
    public final SelectProductCategoryViewModel $viewModel;

    public SubCategoryItemComposable(CatalogSubCategoryViewData catalogSubCategoryViewData, SelectProductCategoryViewModel selectProductCategoryViewModel, SelectProductCategoryAdaptiveScreenActions selectProductCategoryAdaptiveScreenActions, int i2) {
        this.$subCategory = catalogSubCategoryViewData;
        this.$viewModel = selectProductCategoryViewModel;
        this.$actions = selectProductCategoryAdaptiveScreenActions;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The subcategory, view model and actions are final and fixed at construction, so every
        // call draws the same row. A different subcategory needs a new instance.
        SelectProductCategoryAdaptiveScreenSelectSubCategoryViewKt.SelectProductCategoryScreenSubCategoryItemView(this.$subCategory, this.$viewModel, this.$actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
