package com.ixdabex.business.order.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import io.ktor.client.request.HttpRequestBuilder

/**
 * Shared function object; [kind] selects which body runs
 * (0 sets a `true` default on a navigation argument).
 */
class TrueBooleanArgLambda(val kind: Int) : (Any?) -> Any {
    /**
     * Only kind 0 touches the navigation argument; all other values cast arg to HttpRequestBuilder
     * and fail on other types.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            (arg as NavArgumentBuilder).defaultValue = true
            Unit
        }
        else -> (arg as HttpRequestBuilder).let { }
    }
}
