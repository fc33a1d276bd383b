/*
 * A no-argument callback tied to one form image. When run, it asks the upload manager to select
 * that image as the preview, identified by its uuid, and then returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState;
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogImageRemoveAction implements Function0 {
    public final CatalogImageUploadManager imageManager;
    public final ProductDetailsFormImageState item;

    public CatalogImageRemoveAction(CatalogImageUploadManager catalogImageUploadManager, ProductDetailsFormImageState productDetailsFormImageState) {
        this.imageManager = catalogImageUploadManager;
        this.item = productDetailsFormImageState;
    }

    @Override
    public final Object invoke() {
        // The uuid is read from the captured item each time the callback runs, not once at
        // construction.
        this.imageManager.selectPreviewImage(this.item.getUuid());
        return Unit.INSTANCE;
    }
}
