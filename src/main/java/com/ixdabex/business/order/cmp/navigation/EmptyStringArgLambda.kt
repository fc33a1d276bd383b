package com.ixdabex.business.order.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import io.ktor.client.request.HttpRequestBuilder

/**
 * Shared function object; [kind] selects which body runs
 * (0 sets an empty string default on a navigation argument).
 */
class EmptyStringArgLambda(val kind: Int) : (Any?) -> Any {
    /**
     * Every kind except 0 casts arg to HttpRequestBuilder, so an argument of another type throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            (arg as NavArgumentBuilder).defaultValue = ""
            Unit
        }
        else -> (arg as HttpRequestBuilder).let { }
    }
}
