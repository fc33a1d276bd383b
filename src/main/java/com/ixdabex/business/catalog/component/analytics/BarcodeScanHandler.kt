/*
 * Packs two unrelated behaviours behind one (Any) -> Unit callback, and the constructor used picks
 * between them. The four-string constructor makes it write scan analytics into an
 * AnalyticsInfoBuilder. The navigation constructor makes it hide the scanner, pass on the scanned
 * text and open the listings-by-barcode route. Both modes share the same fields, so what each
 * field holds at runtime depends on kind, and invoke casts the fields back to match.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute

class BarcodeScanHandler : (Any) -> Unit {
    // 0 records scan analytics, 1 handles a scanned barcode
    val kind: Int
    val pageID: String
    val source: Any
    val ean: Any?
    val errorType: Any?

    constructor(pageID: String, source: String, ean: String?, errorType: String?) {
        // Analytics mode: source must be a String, while ean and errorType may be null and are
        // written as given.
        kind = 0
        this.pageID = pageID
        this.source = source
        this.ean = ean
        this.errorType = errorType
    }

    constructor(
        onBarcodeScanned: (String) -> Unit,
        navController: NavController,
        pageID: String,
        scannerVisible: MutableState<Boolean>
    ) {
        // In this mode source holds the barcode callback, ean the NavController and errorType the
        // scanner visibility state, even though the names suggest otherwise.
        kind = 1
        this.source = onBarcodeScanned
        this.ean = navController
        this.pageID = pageID
        this.errorType = scannerVisible
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                // Here arg must be an AnalyticsInfoBuilder; any other argument throws
                // ClassCastException.
                val info = arg as AnalyticsInfoBuilder
                info.putString(StringAnalyticsConstants.pageId, pageID)
                info.putString(StringAnalyticsConstants.source, source as String)
                info.putString(StringAnalyticsConstants.ean, ean as String?)
                info.putString(StringAnalyticsConstants.errorType, errorType as String?)
            }

            else -> {
                // Here arg must be the scanned String. The steps run in order: the scanner is
                // hidden first, then the callback receives the barcode, and last the route built
                // from pageID and that barcode is opened.
                val barcode = arg as String
                (errorType as MutableState<Boolean>).value = false
                (source as (String) -> Unit).invoke(barcode)
                val route = CatalogDeepLinkRoute.ListingsByBarcode.listingsByBarcode.buildRoute(pageID, barcode)
                (ean as NavController).navigate(route)
            }
        }
    }
}
