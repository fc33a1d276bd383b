/*
 * A no-argument function that, depending on kind, either performs an action or builds and returns
 * a value from its single source object. Kind 0 prepares the stock inward view model for camera
 * capture of secondary images. Kind 1 returns a new order image upload task DAO over the database,
 * and other kinds return the result of Url.f on the source list.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView;
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel;
import com.ixdabex.business.vault.kmp.dao.OrderImageUploadTaskDaoImpl;
import com.ixdabex.business.vault.kmp.database.CoreDatabase_Impl;

import io.ktor.http.Url;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpDataSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public PdpDataSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The source is cast to the stock inward view model, so kind 0 requires that
                // subtype. The secondary uploads are selected first, their unselected images are
                // cleared, and only then does the capture screen open.
                BaseImagePickerViewModel viewModel = (CatalogStockInwardViewModel) this.source;
                viewModel.selectSecondaryUploads();
                viewModel.secondaryImageUploads.clearUnselectedImages();
                viewModel.setScreenState(ImagePickerScreenView.CAMERA_IMAGE_CAPTURE_SCREEN);
                return Unit.INSTANCE;
            case 1:
                return new OrderImageUploadTaskDaoImpl((CoreDatabase_Impl) this.source);
            default:
                return Url.f((List) this.source);
        }
    }
}
