/*
 * Holds a branch number and two untyped slots, and runs one callback when invoked as a no-argument
 * Kotlin function. It casts the slots to the types that branch expects. Branch 0 passes the live
 * product count from the view data to the card-click callback. Branch 1 gates a click on the image
 * state. Any other value hands the payload to a one-argument function. Every path returns
 * Unit.INSTANCE, and a slot of the wrong type throws ClassCastException when invoked, not when
 * built.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home;

import com.ixdabex.business.camera.cmp.models.ImageDetails;
import com.ixdabex.business.camera.cmp.models.ImageState;
import com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks;
import com.ixdabex.business.catalog.cmp.model.ui.CatalogHomeViewData;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several click handlers, chosen by branch.
public final class CatalogHomeActionHandler2 implements Function0 {
    /**
     * Only 0 and 1 have their own cases; any other number, negative included, takes the default
     * path.
     */
    public final int branch;
    public final Object owner;
    /**
     * View data in branch 0, a no-argument action in branch 1, and product display data otherwise.
     */
    public final Object payload;

    public CatalogHomeActionHandler2(int branch, Object owner, Object payload) {
        this.branch = branch;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                ((CatalogActionCallbacks) this.owner).getOnLiveCountCardClick().invoke(((CatalogHomeViewData) this.payload).getLiveProductCount());
                return Unit.INSTANCE;
            case 1:
                // In branch 1 the owner slot carries the image whose state decides whether the
                // payload action runs.
                ImageDetails imageDetails = (ImageDetails) this.owner;
                ImageState imageState = imageDetails.getImageState();
                // Ignore clicks while an image is captured or uploading
                if (imageState != ImageState.UPLOADING && imageState != ImageState.CAPTURED) {
                    ((Function0) this.payload).invoke();
                }
                return Unit.INSTANCE;
            default:
                ((Function1) this.owner).invoke((InStoreSearchedProductDisplayData) this.payload);
                return Unit.INSTANCE;
        }
    }
}
