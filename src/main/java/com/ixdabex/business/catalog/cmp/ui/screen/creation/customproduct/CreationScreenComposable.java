/*
 * Composes one of two full screens with a stored NavController and view model, and variant fixes
 * the choice at construction. Variant 0 gives the product category selection screen, and any other
 * value the catalog image capture screen. The view model field has the shared base type and is
 * cast in each branch. It must be a SelectProductCategoryViewModel for variant 0 and a
 * BaseImagePickerViewModel otherwise.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogImageCaptureScreen_androidKt;
import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel;
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel;
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreationScreenComposable implements Function2 {
    public final int $$changed;
    // Selects which screen this instance composes.
    public final int variant;
    public final NavController $navController;
    public final BaseCatalogViewModel $viewModel;

    /**
     * The third parameter i becomes $$changed and the fourth, i2, becomes variant, so callers must
     * keep that order.
     */
    public CreationScreenComposable(NavController navController, BaseCatalogViewModel baseCatalogViewModel, int i, int i2) {
        this.variant = i2;
        this.$navController = navController;
        this.$viewModel = baseCatalogViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                // Both branches pass $$changed with bit 0 set through updateChangedFlags before
                // composing, and the Integer argument only had to be non-null.
                i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SelectProductCategoryAdaptiveScreenKt.SelectProductCategoryAdaptiveScreen(this.$navController, (SelectProductCategoryViewModel) this.$viewModel, composer, i);
                return Unit.INSTANCE;
            default:
                i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CatalogImageCaptureScreen_androidKt.CatalogImageCaptureScreen(this.$navController, (BaseImagePickerViewModel) this.$viewModel, composer, i);
                return Unit.INSTANCE;
        }
    }
}
