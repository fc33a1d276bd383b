/*
 * Handles a scan-barcode press on the product details screen. It first records the press through
 * the view model's analytics, then navigates to the barcode scanner route built for that screen.
 * It has one fixed behaviour with no kind switch, and it returns Unit directly.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.component.analytics.CatalogScreen;
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpBarcodeNavAction implements Function0<Unit> {

    public final NavController navController;
    public final PDPV2ViewModel viewModel;

    public PdpBarcodeNavAction(NavController navController, PDPV2ViewModel pDPV2ViewModel) {
        this.viewModel = pDPV2ViewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PDPV2ViewModel viewModel = this.viewModel;
        // Tracking runs before navigation and uses the view model's source, unit id and listing id
        // as they stand at the moment of the press.
        viewModel.getAnalytics().getActionAnalytics().trackScanBarcodePressed(CatalogScreen.PDP_V2_SCREEN.getScreenName(), viewModel.getSource(), viewModel.getUnitId(), viewModel.getListingId());
        CatalogDeepLinkRoute.ScanBarcodeAndGetResultScreen scanBarcodeAndGetResultScreen = CatalogDeepLinkRoute.ScanBarcodeAndGetResultScreen.scanBarcodeAndGetResultScreen;
        String screenName = CatalogScreen.PDP_V2_SCREEN.getScreenName();
        this.navController.navigate(scanBarcodeAndGetResultScreen.buildRoute(screenName, "PDP_BARCODE_NUMBER"), null, null);
        return Unit.INSTANCE;
    }
}
