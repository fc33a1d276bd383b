/*
 * Leaves the image picker in five steps: it sets a loading flag, signals back to the view model,
 * resets the picker to DEFAULT_SCREEN, drops unselected images from the upload manager, and pops
 * the back stack. The steps match kind 0 of BarcodeNavigationAction, with the loading flag added
 * at the front.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView;
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel;
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageUploadAction implements Function0 {
    public final BaseImagePickerViewModel viewModel;
    public final CatalogImageUploadManager uploadManager;
    public final NavController navController;
    public final MutableState loadingState;

    public ImageUploadAction(BaseImagePickerViewModel baseImagePickerViewModel, CatalogImageUploadManager catalogImageUploadManager, NavController navController, MutableState mutableState) {
        this.viewModel = baseImagePickerViewModel;
        this.uploadManager = catalogImageUploadManager;
        this.navController = navController;
        this.loadingState = mutableState;
    }

    @Override
    public final Object invoke() {
        return ImageUploadAction.invoke$lambda$1(this.viewModel, this.uploadManager, this.navController, this.loadingState);
    }

    private static final Unit invoke$lambda$1(BaseImagePickerViewModel $viewModel, CatalogImageUploadManager $uploadManager, NavController $navController, MutableState $loadingState) {
        // Loading is set before any other step, so it is already true while the view model and
        // upload manager run. Nothing in this class sets it back to false.
        $loadingState.setValue(true);
        $viewModel.onBackClicked();
        $viewModel.setScreenState(ImagePickerScreenView.DEFAULT_SCREEN);
        $uploadManager.clearUnselectedImages();
        // Popping comes last, after the picker state and the image list have been tidied.
        $navController.popBackStack();
        return Unit.INSTANCE;
    }
}
