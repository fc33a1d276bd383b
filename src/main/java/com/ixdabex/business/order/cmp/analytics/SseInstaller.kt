/*
 * Only checks its input's type, chosen by kind. Kind 0 expects an analytics info builder and any
 * other value a Ktor request builder, and nothing is changed.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import io.ktor.client.request.HttpRequestBuilder

class SseInstaller(val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            // Empty analytics info: only the receiver is checked
            0 -> input as AnalyticsInfoBuilder
            else -> input as HttpRequestBuilder
        }
    }
}
