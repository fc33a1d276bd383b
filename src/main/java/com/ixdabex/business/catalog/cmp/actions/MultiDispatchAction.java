/*
 * Gathers six no-argument actions under one Function0, chosen by kind, and each one casts target
 * to the type it needs. The actions are: opening camera capture for custom creation's primary
 * images, navigating to "business", running a callback, calling a one-argument callback with 0,
 * popping the back stack, and moving the address screen to the current location. Every kind above
 * 4 falls through to that last branch.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.navigation.NavController;

import com.ixdabex.business.application.base.cmp.navigation.NavigationHandler;
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView;
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel;
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager;
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel;
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiDispatchAction implements Function0 {
    public final int kind;

    public final Object target;

    public MultiDispatchAction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view model is held as its BaseImagePickerViewModel supertype, but target
                // must still be a CustomCreationViewModel or the cast throws.
                BaseImagePickerViewModel customCreationViewModel = (CustomCreationViewModel) this.target;
                CatalogImageUploadManager catalogImageUploadManager = customCreationViewModel.primaryImageUploads;
                // The primary upload manager becomes the selected one before unselected images are
                // dropped and the screen switches, so capture then works on the primary uploads.
                customCreationViewModel.selectedUploadState.setValue(catalogImageUploadManager);
                catalogImageUploadManager.clearUnselectedImages();
                customCreationViewModel.setScreenState(ImagePickerScreenView.CAMERA_IMAGE_CAPTURE_SCREEN);
                return Unit.INSTANCE;
            case 1:
                ((NavigationHandler) this.target).navigateTo("business");
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.target).invoke(0);
                return Unit.INSTANCE;
            case 4:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
            default:
                ((FCAddressScreenStepViewModel) this.target).moveToCurrentLocation();
                return Unit.INSTANCE;
        }
    }
}
