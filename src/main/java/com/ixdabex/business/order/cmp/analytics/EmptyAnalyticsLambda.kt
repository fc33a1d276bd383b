package com.ixdabex.business.order.cmp.analytics

import io.ktor.http.HeadersBuilder

// Handles several callbacks, selected by [kind].
class EmptyAnalyticsLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 ignores p1 whatever its type and returns Unit.
        0 -> Unit
        else -> (p1 as HeadersBuilder).let { }
    }
}
