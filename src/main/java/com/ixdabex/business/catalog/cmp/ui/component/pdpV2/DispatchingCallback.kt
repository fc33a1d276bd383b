/*
 * Adapts two unrelated callbacks to one (Any?) -> Any? function, choosing the behaviour by the
 * kind fixed at construction. Target and value are cast on every call, so both must match the
 * types their kind expects.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import io.ktor.client.plugins.websocket.WebSockets

// kind 0 stores the given image state; any other kind applies the WebSockets configuration block
class DispatchingCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                (target as MutableState<ProductDetailsFormImageState>).value = value as ProductDetailsFormImageState
                Unit
            }
            else -> (target as (WebSockets.Config) -> Unit)(value as WebSockets.Config)
        }
}
