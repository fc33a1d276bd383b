/*
 * One callback class serving two unrelated actions chosen by kind, with the three Object fields
 * cast to different types for each. Kind 0 leaves the image capture flow: it reports the back
 * click to the picker view model, resets its screen, clears the preview selection and the
 * unselected images, and then pops the back stack. Any other kind decrements a counter held in a
 * MutableState, copies the new count into the product's modified order quantity, and publishes
 * whether that quantity now differs from the original.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView;
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel;
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager;
import com.ixdabex.business.designsystem.component.product.ProductViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpCaptureOrCounterAction implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object navigator;

    public PdpCaptureOrCounterAction(Object primary, Object secondary, Object navigator, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseImagePickerViewModel viewModel = (BaseImagePickerViewModel) this.primary;
                viewModel.onBackClicked();
                viewModel.setScreenState(ImagePickerScreenView.DEFAULT_SCREEN);
                CatalogImageUploadManager imageUploadManager = (CatalogImageUploadManager) this.secondary;
                imageUploadManager.selectPreviewImage(null);
                imageUploadManager.clearUnselectedImages();
                ((NavController) this.navigator).popBackStack();
                return Unit.INSTANCE;
            default:
                MutableState countState = (MutableState) this.primary;
                int intValue = ((Number) countState.getValue()).intValue();
                // At zero nothing changes, so the count never goes below 0; for example, a count
                // of 3 becomes 2 and the product then shows quantity 2.
                if (intValue != 0) {
                    countState.setValue(Integer.valueOf(((Number) countState.getValue()).intValue() - 1));
                    MutableState productState = (MutableState) this.secondary;
                    ProductViewData productViewData = (ProductViewData) productState.getValue();
                    productState.setValue(ProductViewData.withModifiedOrderQuantity(productViewData, ((Number) countState.getValue()).intValue()));
                    // The third state receives whether the edited quantity differs from the
                    // original; for example, with an original of 3, going from 4 to 3 writes false
                    // and going from 3 to 2 writes true.
                    Boolean quantityChanged = Boolean.valueOf(((ProductViewData) productState.getValue()).getModifiedOrderQuantity() != ((ProductViewData) productState.getValue()).getOriginalOrderQuantity());
                    ((MutableState) this.navigator).setValue(quantityChanged);
                }
                return Unit.INSTANCE;
        }
    }
}
