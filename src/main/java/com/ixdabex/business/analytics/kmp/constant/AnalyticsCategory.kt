/*
 * Category contract that pairs a name string with a whitelist flag.
 */
package com.ixdabex.business.analytics.kmp.constant

interface AnalyticsCategory {
    val categoryName: String
    val isWhiteListed: Boolean
}
