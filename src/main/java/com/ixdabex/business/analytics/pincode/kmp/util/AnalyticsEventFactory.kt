package com.ixdabex.business.analytics.pincode.kmp.util

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

object AnalyticsEventFactory {
    init {
        // Builds a sample info once when the factory is loaded; the result is not kept.
        analyticsInfo(AnalyticsInfoConfigurer)
    }

    /**
     * Each call makes a new builder, so events never share attributes.
     */
    fun analyticsInfo(build: AnalyticsInfoBuilder.() -> Unit): AnalyticsInfoBuilder {
        return AnalyticsInfoBuilder().apply(build)
    }
}
