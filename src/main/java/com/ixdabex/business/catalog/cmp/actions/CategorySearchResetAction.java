/*
 * Runs one of two actions on a catalog view model, chosen by kind. Kind 0 clears the category
 * selection and moves the category bottom sheet to the sub-category search view. Any other kind
 * asks the stock-inward history view model to update its batch. model is typed as the shared base
 * class, so each branch downcasts it and throws ClassCastException if the wrong subclass was
 * passed.
 */
package com.ixdabex.business.catalog.cmp.actions;

import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel;
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryBottomSheetUIViews;
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategorySearchResetAction implements Function0 {
    /**
     * 0 selects the category reset, and every other value selects the batch update.
     */
    public final int kind;

    public final BaseCatalogViewModel model;

    public CategorySearchResetAction(BaseCatalogViewModel baseCatalogViewModel, int i2) {
        this.kind = i2;
        this.model = baseCatalogViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = this.kind;
        BaseCatalogViewModel baseCatalogViewModel = this.model;
        switch (i2) {
            case 0:
                SelectProductCategoryViewModel selectProductCategoryViewModel = (SelectProductCategoryViewModel) baseCatalogViewModel;
                SelectProductCategoryBottomSheetUIViews selectProductCategoryBottomSheetUIViews = SelectProductCategoryBottomSheetUIViews.SEARCH_AND_SELECT_SUB_CATEGORY_VIEW;
                // Category, super category and sub category are all cleared before viewState
                // changes, so the search view does not appear with the old selection.
                selectProductCategoryViewModel.getSelectedCategory().setValue(null);
                selectProductCategoryViewModel.getSelectedSuperCategory().setValue(null);
                selectProductCategoryViewModel.setSelectedSubCategory(null);
                selectProductCategoryViewModel.getViewState().setValue(selectProductCategoryBottomSheetUIViews);
                return Unit.INSTANCE;
            default:
                ((CatalogStockInwardHistoryViewModel) baseCatalogViewModel).updateBatch();
                return Unit.INSTANCE;
        }
    }
}
