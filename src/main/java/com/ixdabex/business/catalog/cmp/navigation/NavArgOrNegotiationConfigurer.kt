package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.contentnegotiation.a

/**
 * Shared configuration block: kind 0 gives a nav argument an empty default value, any other kind runs the
 * content negotiation plugin setup on the given plugin builder.
 */
class NavArgOrNegotiationConfigurer(private val kind: Int) : (Any?) -> Any? {
    /**
     * At runtime the generic cast checks only the raw ClientPluginBuilder type. A target of the
     * wrong class throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? = when (kind) {
        0 -> {
            (target as NavArgumentBuilder).defaultValue = ""
            Unit
        }
        else -> a(target as ClientPluginBuilder<ContentNegotiationConfig>)
    }
}
