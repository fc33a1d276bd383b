/*
 * Fires one of two actions when invoked. Branch 0 reports the live product count to the card-click
 * callback. Any other branch tells the scan-barcode view model about a back click and then pops
 * the navigation back stack.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks;
import com.ixdabex.business.catalog.cmp.model.ui.CatalogHomeViewData;
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several click handlers, chosen by branch.
public final class CatalogHomeNavigationAction implements Function0 {
    public final int branch;
    public final Object owner;
    /**
     * View data in branch 0; in the default branch, the NavController to pop.
     */
    public final Object payload;

    public CatalogHomeNavigationAction(int branch, Object owner, Object payload) {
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
            // The view model learns of the back press before the screen leaves the stack, and the
            // popBackStack result is ignored.
            default:
                ((ScanBarcodeViewModel) this.owner).onBackClicked();
                ((NavController) this.payload).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
