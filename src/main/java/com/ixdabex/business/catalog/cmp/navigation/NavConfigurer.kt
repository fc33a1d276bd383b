/*
 * A single function object whose behaviour is picked by the variant number given at construction:
 * variant 0 sets a navigation argument default, 2 configures Ktor logging, 1, 3 and 4 only cast
 * their input, and any other variant throws.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.network.NetworkLogger
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig

class NavConfigurer(
    private val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to the type it expects, so passing the wrong kind of object fails
        // with ClassCastException before anything is set.
        when (variant) {
            0 -> {
                val builder = p1 as NavArgumentBuilder
                builder.defaultValue = "0"
                return Unit
            }
            1 -> {
                val it = p1 as TextFieldValue
                return Unit
            }
            2 -> {
                val config = p1 as LoggingConfig
                config.logger = NetworkLogger()
                // LogLevel.ALL makes Ktor log request and response lines, headers and bodies, all
                // written through NetworkLogger.
                config.level = LogLevel.ALL
                return Unit
            }
            3 -> {
                val info = p1 as AnalyticsInfoBuilder
                return Unit
            }
            4 -> {
                val info = p1 as AnalyticsInfoBuilder
                return Unit
            }
        }

        val pluginConfig = p1 as ClientPluginBuilder<*>
        // The validator body it pointed at is private to Ktor; no caller uses these variants.
        throw UnsupportedOperationException("validator body $pluginConfig")
    }
}
