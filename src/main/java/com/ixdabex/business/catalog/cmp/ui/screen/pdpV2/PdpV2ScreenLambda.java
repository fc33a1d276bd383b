/*
 * Runs one of three screen composables again with four captured arguments, chosen by caseIndex,
 * and the field names fit only case 0. Case 0 calls CatalogPdpV2Screen as named. Case 1 calls
 * CatalogListingsByBarcodeAdaptiveScreen, where pdpViewModel carries a
 * CatalogListingsByBarcodeViewModel. Any other index calls FCSettlementDetailsView, where
 * variantUUID holds its view model, errorMessage an AnalyticsInfoBuilder, and pdpViewModel and
 * navController two callbacks. Each case casts on invoke, so mismatched arguments fail only when
 * the composable runs.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.CatalogListingsByBarcodeAdaptiveScreenKt;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel;
import com.ixdabex.business.storeonboarding.cmp.ui.stage.settlement.FCSettlementDetailsViewKt;
import com.ixdabex.business.storeonboarding.cmp.vm.FCSettlementDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PdpV2ScreenLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int caseIndex;
    public final Object variantUUID;
    public final Object errorMessage;
    public final Object pdpViewModel;
    public final Object navController;
    public final int changedFlags;

    /**
     * General constructor. The caller picks caseIndex and must pass objects in the slots the
     * chosen case casts them from.
     */
    public PdpV2ScreenLambda(Object variantUUID, Object errorMessage, Object pdpViewModel, Object navController, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.variantUUID = variantUUID;
        this.errorMessage = errorMessage;
        this.pdpViewModel = pdpViewModel;
        this.navController = navController;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            case 0:
                {
                    Composer it = (Composer) composer;
                    final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    CatalogPdpV2ScreenKt.CatalogPdpV2Screen((String) variantUUID, (String) errorMessage, (PDPV2ViewModel) pdpViewModel, (NavController) navController, it, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer it = (Composer) composer;
                    final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Here navController goes second and errorMessage last, which follows the
                    // barcode screen's parameter order rather than the field order.
                    CatalogListingsByBarcodeAdaptiveScreenKt.CatalogListingsByBarcodeAdaptiveScreen((String) variantUUID, (NavController) navController, (CatalogListingsByBarcodeViewModel) pdpViewModel, (String) errorMessage, it, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer it = (Composer) composer;
                    final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Both Function0 values come from the fields named pdpViewModel and
                    // navController. The settlement view receives them as its third and fourth
                    // arguments.
                    FCSettlementDetailsViewKt.FCSettlementDetailsView((FCSettlementDetailsViewModel) variantUUID, (AnalyticsInfoBuilder) errorMessage, (Function0) pdpViewModel, (Function0) navController, it, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Typed constructor for the barcode screen. It fixes caseIndex to 1 and takes arguments in
     * that screen's own order, so this set of arguments cannot be paired with another case. For
     * example, a barcode string, a NavController, a barcode view model and a message come out of
     * case 1 in that same order.
     */
    public PdpV2ScreenLambda(String variantUUID, NavController navController, CatalogListingsByBarcodeViewModel pdpViewModel, String errorMessage, int changedFlags) {
        this.caseIndex = 1;
        this.variantUUID = variantUUID;
        this.navController = navController;
        this.pdpViewModel = pdpViewModel;
        this.errorMessage = errorMessage;
        this.changedFlags = changedFlags;
    }
}
