package com.ixdabex.business.network.plugin

import com.ixdabex.business.network.contract.PlatformCapability
import com.ixdabex.business.network.token.BorderModifier
import com.ixdabex.business.utility.logger.Logger2
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.util.AttributeKey
import io.ktor.utils.io.KtorDsl
import io.ktor.utils.io.core.toByteArray
import io.ktor.utils.io.readRemaining
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Intercepts outgoing requests at the render phase and received responses
 * to handle request checksums.
 * */

class ChecksumPlugin(
    val networkConfig: PlatformCapability,
    val provideDeviceId: suspend () -> String,
) {

    @KtorDsl
    class ChecksumPluginConfig : KoinComponent {
        /**
         * Taken from Koin rather than the config block, so Koin must be started before this plugin
         * is prepared.
         */
        val networkConfig: PlatformCapability by inject()

        var deviceIdProvider: (suspend () -> String)? = null
    }

    companion object Plugin : HttpClientPlugin<ChecksumPluginConfig, ChecksumPlugin>,
        KoinComponent {
        /**
         * Resolved from Koin on first use, not when the companion loads.
         */
        private val logger: Logger2 by inject()

        override val key: AttributeKey<ChecksumPlugin> = AttributeKey<ChecksumPlugin>("ChecksumPlugin")

        override fun prepare(block: ChecksumPluginConfig.() -> Unit): ChecksumPlugin {
            val config = ChecksumPluginConfig().apply(block)
            // Fails at client setup with a readable message when no device id provider was given,
            // so the !! below cannot throw.
            requireNotNull(config.deviceIdProvider) { "provideDeviceId can't be null" }
            return ChecksumPlugin(
                networkConfig = config.networkConfig,
                provideDeviceId = config.deviceIdProvider!!
            )
        }

        override fun install(plugin: ChecksumPlugin, scope: HttpClient) {
            // Requests are hooked at Render, where the body is already OutgoingContent, so
            // captureRequestBody can read it.
            scope.requestPipeline.intercept(
                HttpRequestPipeline.Phases.Render,
                ChecksumRequestInterceptor(plugin)
            )
            scope.receivePipeline.intercept(
                HttpReceivePipeline.Phases.After,
                ChecksumResponseInterceptor(plugin)
            )

        }

        /**
         * Returns body bytes for text, byte-array and read-channel content. Any other
         * OutgoingContent kind yields null, so callers must handle an uncaptured body.
         */
        suspend fun captureRequestBody(content: OutgoingContent): ByteArray? {
            return when (content) {
                is TextContent -> content.text.toByteArray()
                is OutgoingContent.ByteArrayContent -> content.bytes()
                is OutgoingContent.ReadChannelContent -> {
                    BorderModifier.readAllBytes(content.readFrom().readRemaining())
                }

                else -> {
                    null
                }
            }
        }
    }
}
