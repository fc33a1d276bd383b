/*
 * Holds one AnalyticsContract, exposed as a read-only property.
 */
package com.ixdabex.business.attendance.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

class AnalyticsContractHolder(
    val analyticsContract: AnalyticsContract
)
