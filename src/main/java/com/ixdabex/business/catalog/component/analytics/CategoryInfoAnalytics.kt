/*
 * Analytics callback that writes a category id, category name and subcategory name into an
 * AnalyticsInfoBuilder as strings.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class CategoryInfoAnalytics(
    val productCategoryId: String,
    val productCategory: String,
    val productSubCategory: String
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(info: AnalyticsInfoBuilder) {
        // The category id is written under the page id key, so it appears as the event's page id.
        info.putString(StringAnalyticsConstants.pageId, productCategoryId)
        info.putString(StringAnalyticsConstants.productCategory, productCategory)
        info.putString(StringAnalyticsConstants.productSubCategory, productSubCategory)
    }
}
