/*
 * Runs one of two navigation flows when invoked with no arguments, picked by the kind given at
 * construction. Both flows first call the stored view model and then pop the NavController back
 * stack. Both return Unit.INSTANCE. The model and payload are held loosely typed and cast only
 * inside invoke, so each kind must be paired with matching object types or a ClassCastException is
 * thrown at call time.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView;
import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel;
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel;
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager;
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BarcodeNavigationAction implements Function0 {
    // 0: leave the image picker, otherwise open custom creation for the barcode
    public final int kind;
    public final BaseCatalogViewModel model;
    public final Object payload;
    public final NavController navController;

    public BarcodeNavigationAction(BaseCatalogViewModel baseCatalogViewModel, Object object, NavController navController, int n) {
        this.kind = n;
        this.model = baseCatalogViewModel;
        this.payload = object;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 casts the model to BaseImagePickerViewModel here, and the helper later
                // casts the payload to CatalogImageUploadManager.
                return BarcodeNavigationAction.invoke$lambda$0((BaseImagePickerViewModel)this.model, this.payload, this.navController);
            }
            default: {
                // Every kind other than 0, such as 1 or -1, reaches this branch and needs a
                // CatalogListingsByBarcodeViewModel model and a String payload.
                return BarcodeNavigationAction.invoke$lambda$1((CatalogListingsByBarcodeViewModel)this.model, (String)this.payload, this.navController);
            }
        }
    }

    private static final Unit invoke$lambda$1(CatalogListingsByBarcodeViewModel $model, String $barcode, NavController $navController) {
        $model.navigateToCustomCreation($barcode, true);
        // Popping comes after navigateToCustomCreation, so the view model is told about the
        // barcode before this destination leaves the stack.
        $navController.popBackStack();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$0(BaseImagePickerViewModel $model, Object $uploadManager, NavController $navController) {
        $model.onBackClicked();
        // The screen state is reset only after onBackClicked has run, and unselected images are
        // cleared before the back stack is popped.
        $model.setScreenState(ImagePickerScreenView.DEFAULT_SCREEN);
        ((CatalogImageUploadManager)$uploadManager).clearUnselectedImages();
        $navController.popBackStack();
        return Unit.INSTANCE;
    }
}
