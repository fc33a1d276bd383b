/*
 * Puts two actions behind one Function0, chosen by kind. Kind 0 opens the barcode scanner route
 * for the custom creation screen with the "PDP_SELLER_CODE" argument. Any other kind marks
 * permissions as not loaded on the root view model and then calls navigateTo with null on the root
 * navigation callbacks held in second.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute;
import com.ixdabex.business.compose.RootNavigationCallbacks;
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RootDismissAction implements Function0 {
    public final int kind;

    /**
     * Only the default branch reads this field, and kind 0 ignores it.
     */
    public final Object second;

    public final Object target;

    public RootDismissAction(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CatalogDeepLinkRoute.ScanBarcodeAndGetResultScreen scanBarcodeAndGetResultScreen = CatalogDeepLinkRoute.ScanBarcodeAndGetResultScreen.scanBarcodeAndGetResultScreen;
                ((NavController) this.target).navigate(scanBarcodeAndGetResultScreen.buildRoute("CATALOG_CUSTOM_CREATION_SCREEN", "PDP_SELLER_CODE"));
                return Unit.INSTANCE;
            default:
                ((RootComposeViewViewModel) this.target).getPermissionsLoaded().setValue(Boolean.FALSE);
                ((RootNavigationCallbacks) this.second).navigateTo(null);
                return Unit.INSTANCE;
        }
    }
}
