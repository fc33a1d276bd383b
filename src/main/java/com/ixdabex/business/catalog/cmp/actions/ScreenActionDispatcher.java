/*
 * Puts three actions behind one Function0, chosen by kind. 0 opens camera capture for the PDP view
 * model's secondary images, and 1 starts the images view model's order details fetch. Any other
 * kind passes target as an Object[] and returns that call's result instead of Unit.
 */
package com.ixdabex.business.catalog.cmp.actions;

import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView;
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;
import com.ixdabex.business.order.cmp.vm.ImagesFullScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionDispatcher implements Function0 {
    public final int kind;

    public final Object target;

    public ScreenActionDispatcher(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseImagePickerViewModel baseImagePickerViewModel = (PDPV2ViewModel) this.target;
                // Secondary uploads are selected first, then their unselected images are dropped,
                // and only after that does the screen switch to camera capture.
                baseImagePickerViewModel.selectSecondaryUploads();
                baseImagePickerViewModel.secondaryImageUploads.clearUnselectedImages();
                baseImagePickerViewModel.setScreenState(ImagePickerScreenView.CAMERA_IMAGE_CAPTURE_SCREEN);
                return Unit.INSTANCE;
            case 1:
                ((ImagesFullScreenViewModel) this.target).initOrderDetailsFetch();
                return Unit.INSTANCE;
            default:
                return androidx.camera.core.impl.utils.d.f((Object[]) this.target);
        }
    }
}
