/*
 * Sends catalog scan and search events through an AnalyticsContract, each under the CATALOG
 * category with its own event constant. Each track method builds a populator object from its
 * arguments and hands it to AnalyticsEventFactory.create, then passes the resulting
 * AnalyticsInfoBuilder to tracker.track. The companion functions build the same kind of builder
 * without tracking and return it to the caller.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory

class CatalogAnalyticsTracker(val tracker: AnalyticsContract) {
    companion object {
        @JvmStatic
        fun productUnitInfo(pageId: String, source: String, productListingId: String?, productUnitId: String): AnalyticsInfoBuilder {
            // The parameters list productListingId before productUnitId, but the constructor
            // receives productUnitId first, so callers must follow this signature and not the
            // constructor's order.
            return AnalyticsEventFactory.create(ProductUnitAnalyticsInfo2(pageId, source, productUnitId, productListingId))
        }

        @JvmStatic
        fun productListingInfo(pageId: String, source: String, productListingId: String?, productUnitId: String?): AnalyticsInfoBuilder {
            return AnalyticsEventFactory.create(ProductUnitListingAnalyticsInfo(pageId, source, productUnitId, productListingId))
        }

        @JvmStatic
        fun sellableBatchInfo(pageId: String, source: String, productListingId: String?, productUnitId: String, sellableBatchId: String): AnalyticsInfoBuilder {
            // orEmpty turns a null productListingId into an empty string before
            // SellableBatchAnalytics receives it, with productUnitId passed ahead of it.
            return AnalyticsEventFactory.create(SellableBatchAnalytics(pageId, source, productUnitId, productListingId.orEmpty(), sellableBatchId))
        }
    }

    /**
     * The payload comes from CarouselClickAction in mode 0, which writes the same five keys as
     * BarcodeAnalytics: pageId, source, productUnitId, productListingId and barcode.
     */
    fun trackSellerCodeSuccess(pageId: String, source: String, productUnitId: String?, productListingId: String?, barcode: String) {
        tracker.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_SCAN_SELLER_CODE_SUCCESS,
            AnalyticsEventFactory.create(CarouselClickAction(pageId, source, productUnitId, productListingId, barcode, 0))
        )
    }

    fun trackScanBarcodeSuccess(pageId: String, source: String, productUnitId: String?, productListingId: String?, barcode: String) {
        tracker.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_SCAN_BARCODE_SUCCESS,
            AnalyticsEventFactory.create(BarcodeAnalytics(pageId, source, productUnitId, productListingId, barcode))
        )
    }

    fun trackScanBarcodeEntered(pageId: String, source: String, productUnitId: String?, productListingId: String?, barcode: String) {
        tracker.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_SCAN_BARCODE_ENTERED,
            AnalyticsEventFactory.create(IdentifierAnalyticsInfo(pageId, source, productUnitId, productListingId, barcode))
        )
    }

    /**
     * Unlike the other scan events, this one carries no barcode; only the page, the source and the
     * two ids go into ProductUnitAnalyticsInfo2.
     */
    fun trackScanBarcodePressed(pageId: String, source: String, productUnitId: String?, productListingId: String?) {
        tracker.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_SCAN_BARCODE_PRESSED,
            AnalyticsEventFactory.create(ProductUnitAnalyticsInfo2(pageId, source, productUnitId, productListingId))
        )
    }

    fun trackSellerCodeEntered(pageId: String, source: String, productUnitId: String?, productListingId: String?, barcode: String) {
        tracker.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_SCAN_SELLER_CODE_ENTERED,
            AnalyticsEventFactory.create(IdentifierAnalyticsInfo(pageId, source, productUnitId, productListingId, barcode))
        )
    }

    /**
     * Both nullable ids become empty strings through orEmpty, so ListingSearchQueryAnalytics
     * always gets non-null ids along with the raw query.
     */
    fun trackSearchHsn(pageId: String, source: String, productUnitId: String?, productListingId: String?, query: String) {
        tracker.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_SEARCH_HSN_PERFORMED,
            AnalyticsEventFactory.create(ListingSearchQueryAnalytics(pageId, source, productUnitId.orEmpty(), productListingId.orEmpty(), query))
        )
    }
}
