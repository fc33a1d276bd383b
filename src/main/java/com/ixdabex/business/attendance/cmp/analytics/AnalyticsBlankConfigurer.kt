package com.ixdabex.business.attendance.cmp.analytics

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import io.ktor.client.request.HttpRequestBuilder

/**
 * Shared lambda body; [variant] selects an empty analytics info block (0),
 * a navigation argument defaulting to an empty string (1) or the request setup (other).
 */
internal class AnalyticsBlankConfigurer(
    private val variant: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts target, so a target that does not match the variant throws
     * ClassCastException.
     */
    override fun invoke(target: Any?): Any? =
        when (variant) {
            0 -> {
                target as AnalyticsInfoBuilder
                Unit
            }
            // Unlike AnalyticsConfigurer, nullable is not set here; only the empty-string default
            // is.
            1 -> {
                val builder = target as NavArgumentBuilder
                builder.defaultValue = ""
                Unit
            }
            // The request body it pointed at is private to Ktor; no caller uses this variant.
            else -> throw UnsupportedOperationException("request setup ${target as HttpRequestBuilder}")
        }
}
