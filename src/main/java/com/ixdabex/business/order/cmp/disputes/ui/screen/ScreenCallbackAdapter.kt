/*
 * Turns a target into a one-argument function, chosen by branch. Branch 0 passes a TextFieldValue
 * to the target callback, 1 returns the config's sendWithoutRequest member, and any other value
 * calls the target with no arguments. Branches other than 0 ignore p1.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.ui.text.input.TextFieldValue
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.request.HttpRequestBuilder

class ScreenCallbackAdapter(private val target: Any, private val branch: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val value = p1 as TextFieldValue
            (target as (TextFieldValue) -> Unit).invoke(value)
        }
        1 -> @Suppress("DEPRECATION_ERROR") (target as BasicAuthConfig).sendWithoutRequest
        else -> {
            @Suppress("UNCHECKED_CAST") val provider = target as Function0<Any?>
            provider.invoke()
        }
    }
}
