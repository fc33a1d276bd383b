package com.ixdabex.business.order.cmp.vm.instore

import io.ktor.client.request.HttpRequestBuilder

/**
 * Mode 0 needs a String input, any other mode an HttpRequestBuilder; a mismatch throws
 * ClassCastException.
 */
class ModeMapper(val mode: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> input as String
        // Other modes are the empty request block: the argument is only type-checked.
        else -> {
            input as HttpRequestBuilder
            Unit
        }
    }
}
