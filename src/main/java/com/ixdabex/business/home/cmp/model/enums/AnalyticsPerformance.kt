package com.ixdabex.business.home.cmp.model.enums

/**
 * How a home analytics metric compares with its targets.
 */
enum class AnalyticsPerformance {
    GREEN,
    AMBER,
    RED,
}
