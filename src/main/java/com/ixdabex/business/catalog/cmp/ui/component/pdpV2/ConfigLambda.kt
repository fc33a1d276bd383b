/*
 * Configuration lambda chosen by mode. Mode 0 does nothing, mode 1 sets a navigation argument's
 * default value to an empty string, and any other mode only casts the input to HttpRequestBuilder.
 * Every mode returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import io.ktor.client.request.HttpRequestBuilder

import androidx.navigation.NavArgumentBuilder

class ConfigLambda(val mode: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (mode) {
            0 -> run {}
            1 -> run {
                (input as NavArgumentBuilder).defaultValue = ""
            }
            else -> run {
                (input as HttpRequestBuilder).let {}
            }
        }
}
