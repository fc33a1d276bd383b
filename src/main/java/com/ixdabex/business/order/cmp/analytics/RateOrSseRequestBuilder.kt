package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/**
 * extra depends on kind: a unit id String? for 0, and a request block for any other value. The
 * wrong type fails at the cast.
 */
class RateOrSseRequestBuilder(val text: String?, val kind: Int, val extra: Any?) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            // Analytics info with rate and unit id
            0 -> {
                val builder = input as AnalyticsInfoBuilder
                builder.put(StringAnalyticsConstants.rate, text)
                builder.put(StringAnalyticsConstants.unitId, extra as String?)
            }
            // Request builder as Ktor's SSE builders make it: the url, then the caller's block
            else -> {
                // This cast is unchecked, so it only verifies that extra is a one-argument
                // function.
                val block = extra as HttpRequestBuilder.() -> Unit
                val builder = input as HttpRequestBuilder
                text?.let { builder.url(it) }
                builder.block()
            }
        }
    }
}
