/*
 * Holds an injected AnalyticsContract tracker as a public property, with no behaviour of its own.
 */
package com.ixdabex.business.staffmanagement.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

class StaffAnalytics (val tracker: AnalyticsContract)
