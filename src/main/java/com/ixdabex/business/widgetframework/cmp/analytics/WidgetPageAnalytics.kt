/*
 * Page-level analytics lambda: when invoked with an AnalyticsInfoBuilder, it puts only the widget
 * id and page id, with no item id.
 */
package com.ixdabex.business.widgetframework.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class WidgetPageAnalytics(
    private val widgetId: String,
    private val pageId: String,
): (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(info: AnalyticsInfoBuilder) {
        info.put(StringAnalyticsConstants.widgetId, widgetId)
        info.put(StringAnalyticsConstants.pageId, pageId)
    }
}
