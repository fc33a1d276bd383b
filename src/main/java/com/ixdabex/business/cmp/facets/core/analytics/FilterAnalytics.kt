/*
 * Records a facet filter click as a FILTER_CLICKED event. It fills one builder with the facet,
 * page, position and category details, then passes the builder to the injected AnalyticsContract
 * under the category the caller supplies.
 */
package com.ixdabex.business.cmp.facets.core.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class FilterAnalytics(private val logger: AnalyticsContract) {

    fun trackFilterClick(
        facetType: String?,
        facetName: String,
        index: Int,
        pageId: String?,
        analyticsCategory: PincodeBusinessAnalyticsCategory,
        categoryId: String?
    ) {
        val builder = AnalyticsInfoBuilder()
        builder.putString(StringAnalyticsConstants.facetType, facetType)
        builder.putString(StringAnalyticsConstants.facetName, facetName)
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        // listingId and unitId are always passed as null here, while facetType, pageId and
        // categoryId pass through whatever the caller gave, null included.
        builder.putString(StringAnalyticsConstants.listingId, null)
        builder.putString(StringAnalyticsConstants.unitId, null)
        // index is the only non-string value and is recorded as an Int.
        builder.putInt(IntAnalyticsConstants.index, index)
        builder.putString(StringAnalyticsConstants.categoryId, categoryId)

        logger.track(analyticsCategory, PincodeBusinessAnalyticsEvent.FILTER_CLICKED, builder)
    }

}
