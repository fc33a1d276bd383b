package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.catalog.component.analytics.CatalogScreen

private suspend fun PDPV2ViewModel.logAnalyticsOnBarcodeEnabled(sellerCode: String) {
    // Empty codes are never logged.
    if (sellerCode.isNotEmpty()) {
        analytics.pdpAnalytics.trackScanBarcodeEntered(
            CatalogScreen.PDP_V2_SCREEN.screenName,
            source,
            unitId,
            listingId,
            sellerCode,
        )
    }
}
