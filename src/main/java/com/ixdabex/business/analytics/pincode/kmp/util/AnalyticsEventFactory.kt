package com.ixdabex.business.analytics.pincode.kmp.util

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

object AnalyticsEventFactory {
    init {
        // Builds a sample info once when the factory is loaded; the result is not kept.
        create(AnalyticsInfoConfigurer)
    }

    /**
     * Each call makes a new builder, so events never share attributes.
     */
    @JvmStatic
    fun create(build: AnalyticsInfoBuilder.() -> Unit): AnalyticsInfoBuilder {
        return AnalyticsInfoBuilder().apply(build)
    }
}
