package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.c

/**
 * Runs one of several callbacks, chosen by [variant].
 */
class CatalogNavArgumentCallbacks(
    val variant: Int,
) : (Any?) -> Any? {

    /**
     * Variants 0 to 2 return Unit. Any higher variant returns whatever c returns for the plugin
     * builder.
     */
    override fun invoke(arg: Any?): Any? =
        when (variant) {
            // Callback that ignores its argument.
            0 -> Unit

            // An empty-string default lets the route resolve when this argument is absent.
            1 -> {
                val navArgument = arg as NavArgumentBuilder
                navArgument.defaultValue = ""
                Unit
            }

            // Callback that ignores its argument.
            2 -> Unit

            else -> c(arg as ClientPluginBuilder<*>)
        }
}
