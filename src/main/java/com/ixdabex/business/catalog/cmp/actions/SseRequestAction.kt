package com.ixdabex.business.catalog.cmp.actions

import io.ktor.client.request.HttpRequestBuilder

/**
 * Kind 0 ignores its argument; every other kind requires an HttpRequestBuilder.
 */
class SseRequestAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // No-op callback for a list argument.
            0 -> Unit
            // The empty default request block of the SSE builders.
            else -> (p1 as HttpRequestBuilder).let { Unit }
        }
}
