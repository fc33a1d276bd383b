/*
 * Holds a reference to an analytics contract and nothing else, with no methods.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

class OrderAnalyticsHolder(
    val analytics: AnalyticsContract
)
