package com.ixdabex.business.attendance.cmp.analytics

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import io.ktor.client.request.HttpRequestBuilder

/**
 * Shared lambda body; [variant] selects an empty analytics info block (0),
 * a nullable navigation argument defaulting to null (1) or the request setup (other).
 */
internal class AnalyticsConfigurer(
    private val variant: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts target, so a target that does not match the variant throws
     * ClassCastException.
     */
    override fun invoke(target: Any?): Any? =
        when (variant) {
            // Only checks the type; nothing is written to the builder.
            0 -> {
                target as AnalyticsInfoBuilder
                Unit
            }
            1 -> {
                val builder = target as NavArgumentBuilder
                builder.nullable = true
                builder.defaultValue = null
                Unit
            }
            // The request body it pointed at is private to Ktor; no caller uses this variant.
            else -> throw UnsupportedOperationException("request setup ${target as HttpRequestBuilder}")
        }
}
