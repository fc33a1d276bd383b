/*
 * Casts target according to kind and returns Unit from every branch. Kind 0 runs target as a
 * Function0, and kind 1 sets it to true as a MutableState. Kind 2 prepares an image picker view
 * model for a secondary capture, and any other kind starts an order details fetch.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView;
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean shown = Boolean.TRUE;
                    ((MutableState) this.target).setValue(shown);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The cast needs the concrete CatalogStockInwardHistoryViewModel, although
                    // only members reachable through BaseImagePickerViewModel are used afterwards.
                    BaseImagePickerViewModel viewModel = (CatalogStockInwardHistoryViewModel) this.target;
                    // Secondary uploads are selected and then reset before the screen state
                    // changes, so the camera capture screen opens only after that state is set up.
                    viewModel.selectSecondaryUploads();
                    viewModel.secondaryImageUploads.reset();
                    viewModel.setScreenState(ImagePickerScreenView.CAMERA_IMAGE_CAPTURE_SCREEN);
                    return Unit.INSTANCE;
                }
            default:
                ((OrderDetailsScreenViewModel) this.target).initOrderDetailsFetch();
                return Unit.INSTANCE;
        }
    }
}
