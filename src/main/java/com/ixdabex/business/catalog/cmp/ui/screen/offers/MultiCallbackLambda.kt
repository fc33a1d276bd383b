/*
 * Provides a one-argument function object whose behaviour depends only on the switchId fixed at
 * construction.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder

// Runs one of several callback bodies, chosen by switchId.
class MultiCallbackLambda(
    private val switchId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Every branch yields Unit, and ids 0 and 1 ignore p1 entirely.
        return when (switchId) {
            0 -> {
                Unit
            }

            1 -> {
                Unit
            }

            // Id 2 casts p1 to HttpClient, and any other id, including negatives, casts it to
            // HttpRequestBuilder, so a mismatched or null argument throws.
            2 -> {
                (p1 as HttpClient).let { }
            }

            else -> {
                (p1 as HttpRequestBuilder).let { }
            }
        }
    }

}
