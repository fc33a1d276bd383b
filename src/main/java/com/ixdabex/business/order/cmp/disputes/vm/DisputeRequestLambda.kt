package com.ixdabex.business.order.cmp.disputes.vm

import io.ktor.client.request.HttpRequestBuilder

// Shared function object; [kind] selects which function it performs.
class DisputeRequestLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * A wrong argument type throws ClassCastException. Kind 0 returns the argument as String; any
     * other kind is the empty default request block of the SSE builders.
     */
    override operator fun invoke(p0: Any?): Any? = when (kind) {
        0 -> p0 as String
        else -> (p0 as HttpRequestBuilder).let { Unit }
    }
}
