/*
 * A function object that, when invoked, writes the widget id, widget item id and page id into the
 * given AnalyticsInfoBuilder. Because it is an (AnalyticsInfoBuilder) -> Unit, it can be passed
 * wherever such a builder lambda is accepted.
 */
package com.ixdabex.business.widgetframework.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class WidgetItemAnalytics(
    private val widgetId: String,
    private val widgetItemId: String,
    private val pageId: String,
): (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(info: AnalyticsInfoBuilder) {
        info.put(StringAnalyticsConstants.widgetId, widgetId)
        info.put(StringAnalyticsConstants.widgetItemId, widgetItemId)
        info.put(StringAnalyticsConstants.pageId, pageId)
    }
}
