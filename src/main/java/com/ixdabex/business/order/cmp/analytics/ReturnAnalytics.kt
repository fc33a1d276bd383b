/*
 * Records a return's quantity and reason in an analytics builder, and adds the specific reason
 * only when it is not null.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ReturnAnalytics(val returnQtyValue: String, val returnReaosn: String, val specificReason: String?) : (AnalyticsInfoBuilder) -> Unit {
    val errorCode: String? = null
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.addString(StringAnalyticsConstants.returnQty, returnQtyValue)
        analyticsInfo.addString(StringAnalyticsConstants.returnReason, returnReaosn)

        // A null specificReason leaves the key out entirely, while an empty string would still be
        // added.
        specificReason?.let { analyticsInfo.addString(StringAnalyticsConstants.returnSpecificReason, it) }
        errorCode?.let { analyticsInfo.addString(StringAnalyticsConstants.errorCode, it) }
    }
}
