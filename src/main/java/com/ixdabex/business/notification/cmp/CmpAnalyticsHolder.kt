/*
 * Holds one AnalyticsContract, which CmpAnalyticsModule provides as a Koin singleton.
 */
package com.ixdabex.business.notification.cmp

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

class CmpAnalyticsHolder(
    val analytics: AnalyticsContract,
)
