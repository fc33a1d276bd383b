/*
 * Holds five no-argument actions behind Function0, picked by variant. Variant 0 drives the image
 * picker of a CustomCreationViewModel through three ordered steps, and variants 1 to 3 each make
 * one call and return Unit. The default returns a new OrderDaoImpl wrapping the receiver as a
 * CoreDatabase_Impl.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView;
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel;
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel;
import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions;
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.vault.kmp.dao.OrderDaoImpl;
import com.ixdabex.business.vault.kmp.database.CoreDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogStateAction implements Function0 {
    // Selects which action invoke() performs.
    public final int variant;
    public final Object receiver;

    public CatalogStateAction(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The receiver must be a CustomCreationViewModel, though the three calls below go
                // through the BaseImagePickerViewModel type.
                BaseImagePickerViewModel customCreationViewModel = (CustomCreationViewModel) this.receiver;
                // The order is kept: secondary uploads are selected, unselected images are cleared
                // from them, and only then does the screen switch to camera capture.
                customCreationViewModel.selectSecondaryUploads();
                customCreationViewModel.secondaryImageUploads.clearUnselectedImages();
                customCreationViewModel.setScreenState(ImagePickerScreenView.CAMERA_IMAGE_CAPTURE_SCREEN);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.receiver).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((OrderDetailsActions) this.receiver).getViewOnMapsClick().invoke();
                return Unit.INSTANCE;
            case 3:
                ((InStoreCreateNewOrderScreenActions) this.receiver).getOnDiscardSale().invoke();
                return Unit.INSTANCE;
            default:
                // Variants other than 0 to 3 return a new OrderDaoImpl on each call instead of
                // Unit.
                return new OrderDaoImpl((CoreDatabase_Impl) this.receiver);
        }
    }
}
