/*
 * Puts two UI actions behind one Function0, chosen by kind. Kind 0 opens the barcode scanner route
 * built for the custom creation screen. Any other kind sets a pair of boolean states. target and
 * second are cast per branch, and second is read only in the default branch.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomCreationBarcodeNavAction implements Function0 {
    public final int kind;

    public final Object second;

    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CatalogDeepLinkRoute.ScanBarcodeAndGetResultScreen scanBarcodeAndGetResultScreen = CatalogDeepLinkRoute.ScanBarcodeAndGetResultScreen.scanBarcodeAndGetResultScreen;
                ((NavController) this.target).navigate(scanBarcodeAndGetResultScreen.buildRoute("CATALOG_CUSTOM_CREATION_SCREEN", "PDP_BARCODE_NUMBER"));
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    public CustomCreationBarcodeNavAction(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.second = obj2;
    }
}
