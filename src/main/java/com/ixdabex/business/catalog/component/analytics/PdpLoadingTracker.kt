/*
 * Sends a catalog-category PDP_PAGE_LOADING_FAILED event through the injected AnalyticsContract.
 * The properties are built by wrapping the arguments in PdpLoadingFailedAnalytics and passing it
 * to AnalyticsEventFactory.create.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory

class PdpLoadingTracker(val tracker: AnalyticsContract) {

    /**
     * Each call makes exactly one track call, and null ids or a null reason are accepted and
     * passed through as they are.
     */
    fun trackPdpLoadingFailed(
        pageId: String,
        source: String,
        productUnitId: String?,
        productListingId: String?,
        reason: String?,
    ) {
        // The arguments here are positional, so their order must match track's category, event and
        // properties parameters, which CatalogSearchAnalyticsTracker names explicitly.
        tracker.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_PAGE_LOADING_FAILED,
            AnalyticsEventFactory.create(PdpLoadingFailedAnalytics(pageId, source, productUnitId, productListingId, reason))
        )
    }
}
