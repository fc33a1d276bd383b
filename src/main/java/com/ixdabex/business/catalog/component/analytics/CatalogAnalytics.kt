/*
 * Bundles six catalog trackers into one holder so they travel as a single value; it holds no logic
 * of its own.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.cmp.facets.core.analytics.FilterAnalytics

public class CatalogAnalytics(
    public val baseTracker: CatalogSearchAnalyticsTracker,
    public val removeImageAnalytics: RemoveImageAnalytics,
    public val pdpAnalytics: AnalyticsHolder,
    public val listingAnalytics: PdpLoadingTracker,
    public val actionAnalytics: CatalogAnalyticsTracker,
    public val facetsAnalytics: FilterAnalytics
)
