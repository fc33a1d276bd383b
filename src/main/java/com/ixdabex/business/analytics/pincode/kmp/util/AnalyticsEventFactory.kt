package com.ixdabex.business.analytics.pincode.kmp.util

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

object AnalyticsEventFactory {
    init {
        // Builds a sample info once when the factory is loaded; the result is not kept.
        create(AnalyticsInfoConfigurer)
    }

    /**
     * Each call makes a new builder, so events never share attributes. The block's result is
     * ignored, so the shared (Any?) -> Any? callback classes can fill a builder too.
     */
    @JvmStatic
    fun create(build: AnalyticsInfoBuilder.() -> Any?): AnalyticsInfoBuilder {
        return AnalyticsInfoBuilder().apply { build() }
    }
}
