/*
 * A no-argument callback with four behaviours chosen by kind, reading target and holder as
 * different types for each. Kind 0 reports a failed image capture through a toast and hides a
 * Boolean state. Kind 1 opens a fixed terms and conditions page through the partial fulfilment
 * view model. Kind 2 calls a two-argument callback with the product id and its original order
 * quantity. Any other kind reloads the in-store order details page for the String held in holder.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager;
import com.ixdabex.business.designsystem.component.product.ProductViewData;
import com.ixdabex.business.order.cmp.actions.InStoreOrderDetailsActions;
import com.ixdabex.business.order.cmp.vm.BaseOrderDetailsScreenViewModel;
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PdpMixedAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object holder;

    public PdpMixedAction(int kind, Object target, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CatalogImageUploadManager imageUploadManager = (CatalogImageUploadManager) this.target;
                imageUploadManager.showToast(1, "Failed to capture the image. Please try again.");
                MutableState visibleState = (MutableState) this.holder;
                // The Boolean state is set to false after the toast is requested, whatever its
                // previous value was.
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                PartialFulfilmentScreenViewModel partialFulfilmentScreenViewModel = (PartialFulfilmentScreenViewModel) this.target;
                // Calling getClass throws if the view model is null.
                partialFulfilmentScreenViewModel.getClass();
                NavController navController = (NavController) this.holder;
                partialFulfilmentScreenViewModel.openTermsAndConditions("https://terms.example/general/seller-pharma-tnc", navController);
                return Unit.INSTANCE;
            case 2:
                Function2 function2 = (Function2) this.target;
                ProductViewData productViewData = (ProductViewData) this.holder;
                // The original quantity is sent, not the modified one, so the callback receives
                // the value from before any edits.
                function2.invoke(productViewData.getBaseProductData().getId(), productViewData.getOriginalOrderQuantity());
                return Unit.INSTANCE;
            default:
                InStoreOrderDetailsActions inStoreOrderDetailsActions = (InStoreOrderDetailsActions) this.target;
                inStoreOrderDetailsActions.getOnReloadPage().invoke((String) this.holder);
                return Unit.INSTANCE;
        }
    }
}
