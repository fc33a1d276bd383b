/*
 * Adds nothing to AnalyticKeys and exists as a separate marker type.
 */
package com.ixdabex.business.analytics.kmp.constant

interface StringAnalyticsKeys : AnalyticKeys
