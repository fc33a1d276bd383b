/*
 * Writes a single checkout id into an analytics info builder when invoked. A null id is passed to
 * put unchanged.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class CheckoutIdInfoSetter(val checkoutId: String?) :
    (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.put(StringAnalyticsConstants.checkoutId, checkoutId)
    }
}
