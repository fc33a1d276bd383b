package com.ixdabex.business.order.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.websocket.Frame

/**
 * Shared function object; [kind] selects which body runs
 * (0 sets an integer default on a navigation argument).
 */
class NavArgDispatchLambda(val kind: Int) : (Any?) -> Any {
    /**
     * Any kind other than 0 or 1 takes the last branch; each branch casts arg and throws
     * ClassCastException on a mismatched type.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            (arg as NavArgumentBuilder).defaultValue = 0
            Unit
        }
        1 -> (arg as HttpRequestBuilder).let { }
        else -> (arg as Frame).let { true }
    }
}
