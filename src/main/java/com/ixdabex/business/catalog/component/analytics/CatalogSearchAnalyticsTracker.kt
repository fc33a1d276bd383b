package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory

/**
 * Thin wrapper over AnalyticsContract. Each method sends one CATALOG-category event, with
 * attributes built by a single builder object.
 */
class CatalogSearchAnalyticsTracker(private val tracker: AnalyticsContract) {

    /**
     * Tracks a product search performed event.
     *
     * @param pageId The ID of the page where the search was performed.
     * @param source The source of the search.
     * @param query The search query entered by the user.
     */
    fun trackProductSearch(pageId: String, source: String, query: String) {
        tracker.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.CATALOG_PRODUCT_SEARCH_PERFORMED,
            properties = AnalyticsEventFactory.create(SearchQueryAnalytics(pageId, source, query))
        )
    }

    /**
     * Tracks a barcode resolved event.
     *
     * @param pageId The ID of the page where the scan was performed.
     * @param source The source of the scan.
     * @param ean The EAN barcode that was resolved.
     */
    fun trackBarcodeResolved(
        ean: String? = null,
        errorType: String? = null,
        pageId: String,
        source: String
    ) {
        // ean and errorType default to null, so a caller passes whichever applies.
        // BarcodeScanHandler takes them after pageId and source, not in this method's parameter
        // order.
        tracker.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.BARCODE_RESOLVED,
            properties = AnalyticsEventFactory.create(BarcodeScanHandler(pageId,source, ean,errorType ))
        )
    }

}
