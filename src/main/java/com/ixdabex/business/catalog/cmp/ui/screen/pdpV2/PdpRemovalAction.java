/*
 * A no-argument callback with three kind-selected actions on a target and a holder. Kind 0 removes
 * a form image from the upload manager by its uuid and tags the removal as coming from the camera
 * capture screen. Kind 1 runs two Function0 callbacks in order, target first. Any other kind
 * passes the shipping item in holder to a Function1.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageRemovalSource;
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.uuid.Uuid;

public final class PdpRemovalAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object holder;

    public PdpRemovalAction(int kind, Object target, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Uuid uuid = ((com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState) this.holder).getUuid();
                ImageRemovalSource imageRemovalSource = ImageRemovalSource.IMAGE_CAPTURE_CAMERA_SCREEN;
                ((CatalogImageUploadManager) this.target).removeImage(uuid, imageRemovalSource);
                return Unit.INSTANCE;
            // If the target callback throws, the holder callback is not run.
            case 1:
                ((Function0) this.target).invoke();
                ((Function0) this.holder).invoke();
                return Unit.INSTANCE;
            default:
                OrderItem.Shipping shipping = (OrderItem.Shipping) this.holder;
                ((Function1) this.target).invoke(shipping);
                return Unit.INSTANCE;
        }
    }
}
