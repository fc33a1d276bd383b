/*
 * Analytics callback that writes one string, and kind chooses its key: page id for 0 and order id
 * for anything else.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class PageOrderIdInfo(
    val orderId: String,
    // 0 records the value as page id, anything else as order id
    val kind: Int
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(info: AnalyticsInfoBuilder) {
        // Only the key changes between branches, and the value is always the orderId field.
        when (kind) {
            0 -> info.putString(StringAnalyticsConstants.pageId, orderId)
            else -> info.putString(StringAnalyticsConstants.orderId, orderId)
        }
    }
}
