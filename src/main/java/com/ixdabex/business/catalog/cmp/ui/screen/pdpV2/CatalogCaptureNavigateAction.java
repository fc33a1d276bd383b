/*
 * A no-argument callback that leaves the image capture flow. It reports the back click to the
 * picker view model, resets that view model's screen to the default view, drops the upload
 * manager's unselected images, and then pops the navigation back stack. All three collaborators
 * are fixed when the callback is constructed.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView;
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel;
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogCaptureNavigateAction implements Function0 {
    public final BaseImagePickerViewModel viewModel;
    public final CatalogImageUploadManager imageManager;
    public final NavController navController;

    public CatalogCaptureNavigateAction(BaseImagePickerViewModel baseImagePickerViewModel, CatalogImageUploadManager catalogImageUploadManager, NavController navController) {
        this.viewModel = baseImagePickerViewModel;
        this.imageManager = catalogImageUploadManager;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onBackClicked();
        this.viewModel.setScreenState(ImagePickerScreenView.DEFAULT_SCREEN);
        this.imageManager.clearUnselectedImages();
        this.navController.popBackStack();
        // Unit is returned because the Kotlin Function0 contract requires a result.
        return Unit.INSTANCE;
    }
}
