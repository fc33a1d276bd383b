package com.ixdabex.business.network.plugin

import com.ixdabex.business.network.contract.NetworkClientConfiguration
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.AttributeKey
import io.ktor.utils.io.KtorDsl

class CommonHeadersPlugin(
    val headers: Map<String, String>,
    val networkClient: NetworkClientConfiguration,
    val idProvider: suspend () -> String,

    ) {

    @KtorDsl
    class CommonHeadersConfig {
        var networkClient: NetworkClientConfiguration? = null
        var idProvider: (suspend () -> String)? = null
        val headers = mutableMapOf<String, String>()
    }

    companion object Plugin :
        HttpClientPlugin<CommonHeadersConfig, CommonHeadersPlugin> {
        override val key: AttributeKey<CommonHeadersPlugin> = AttributeKey<CommonHeadersPlugin>("CommonHeadersPlugin")

        override fun prepare(block: CommonHeadersConfig.() -> Unit): CommonHeadersPlugin {
            val config = CommonHeadersConfig().apply(block)
            // Fails at client setup with a readable message when no network client configuration
            // was given.
            requireNotNull(config.networkClient) { "networkClientConfiguration can't be null" }
            return CommonHeadersPlugin(
                headers = config.headers,
                networkClient = config.networkClient!!,
                idProvider = config.idProvider!!
            )
        }

        override fun install(plugin: CommonHeadersPlugin, scope: HttpClient) {
            // State is the first request phase, so these headers are set before Render, where the
            // checksum interceptor runs.
            scope.requestPipeline.intercept(
                HttpRequestPipeline.State,
                CommonHeadersRequestInterceptor(plugin)
            )
        }
    }
}
