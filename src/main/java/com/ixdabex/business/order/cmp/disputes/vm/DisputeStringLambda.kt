package com.ixdabex.business.order.cmp.disputes.vm

import io.ktor.client.request.HttpRequestBuilder

// Shared function object; [kind] selects which function it performs.
class DisputeStringLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * A wrong argument type throws ClassCastException instead of returning null.
     */
    override operator fun invoke(p0: Any?): Any? = when (kind) {
        // Kind 0 returns its argument unchanged, typed as String; any other kind is the empty default request block of the SSE builders.
        0 -> p0 as String
        else -> (p0 as HttpRequestBuilder).let { Unit }
    }
}
