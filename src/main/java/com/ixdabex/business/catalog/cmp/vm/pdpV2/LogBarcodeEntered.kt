/*
 * Logs a barcode entry with the screen name, source, unit id and listing id, and does nothing when
 * the seller code is empty.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.catalog.component.analytics.CatalogScreen

private suspend fun PDPV2ViewModel.logAnalyticsOnBarcodeEnabled(sellerCode: String) {
    if (sellerCode.isNotEmpty()) {
        analytics.actionAnalytics.trackScanBarcodeEntered(
            CatalogScreen.PDP_V2_SCREEN.screenName,
            getSource(),
            getUnitId(),
            getListingId(),
            sellerCode,
        )
    }
}
