package com.ixdabex.business.order.cmp.vm.instore

import io.ktor.client.plugins.websocket.l
import io.ktor.client.request.HttpRequestBuilder

/**
 * Mode 0 needs a String input, any other mode an HttpRequestBuilder; a mismatch throws
 * ClassCastException.
 */
class ModeMapper(val mode: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> input as String
        else -> l(input as HttpRequestBuilder)
    }
}
