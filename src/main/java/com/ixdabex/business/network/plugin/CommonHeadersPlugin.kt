package com.ixdabex.business.network.plugin

import com.ixdabex.business.network.contract.NetworkClientConfiguration
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.BuildType
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.AttributeKey

/**
 * A custom Ktor plugin to automatically attach common headers to every outgoing request.
 * This ensures that essential metadata (like App Version and Locale) is
 * handled globally without repetitive code in every API call.
 *
 * @param headers A map of static common headers (e.g., Accept, User-Agent).
 * @param networkClient Client configuration providing the values of the common headers.
 * @param idProvider A suspending lambda that provides the request environment, sent in debug builds only.
 */
internal class CommonHeadersPlugin(
  private val headers: Map<String, String>,
  private val networkClient: NetworkClientConfiguration,
  private val idProvider: suspend () -> String?,
) {

  class Config {
    var headers: Map<String, String> = emptyMap()
    /**
     * Must be set in the install block, or prepare fails with a readable message.
     */
    var networkClient: NetworkClientConfiguration? = null
    /**
     * The default yields null, so no environment header is sent unless a provider is given.
     */
    var idProvider: suspend () -> String? = { null }
  }

  companion object Plugin : HttpClientPlugin<Config, CommonHeadersPlugin> {

    override val key: AttributeKey<CommonHeadersPlugin> = AttributeKey("CommonHeadersPlugin")

    override fun prepare(block: Config.() -> Unit): CommonHeadersPlugin {
      val config = Config().apply(block)
      val networkClient = requireNotNull(config.networkClient) { "networkClientConfiguration can't be null" }
      return CommonHeadersPlugin(config.headers, networkClient, config.idProvider)
    }

    override fun install(plugin: CommonHeadersPlugin, scope: HttpClient) {
      scope.requestPipeline.intercept(HttpRequestPipeline.State) {
        // Static headers go first, so the configuration headers set below replace any static entry
        // with the same name; each set also replaces a value the request already carried.
        plugin.headers.forEach { (key, value) ->
          context.headers[key] = value
        }

        // Apply common headers
        val network = plugin.networkClient

        context.headers.set("X-CLIENT-ID", network.clientId)
        context.headers.set("X-SOURCE-TYPE", network.sourceType)
        context.headers.set("X-SOURCE-PLATFORM", network.sourcePlatform)
        context.headers.set("X-SOURCE-VERSION", network.sourceVersion)
        context.headers.set("X-APP-ID", network.appId)


        context.headers.set("X-SOURCE-LOCALE", network.sourceLocale)
        context.headers.set("X-MERCHANT-ID", network.merchantId)
        context.headers.set("X-CHECKMATE-CLIENT-ID", network.checkmateClientId)
        context.headers.set("X-CHECKMATE-KEY-VERSION", network.checkmateVersion)
        context.headers.set("X-REQUEST-ALIAS", "V4_1")

        // Send environment in debug builds
        if (AppVariant.buildType == BuildType.DEBUG) {
          val env = plugin.idProvider()
          // A null or empty environment leaves the header off.
          if (!env.isNullOrEmpty()) {
            context.headers.set("X-REQUEST-ENV", env)
          }
        }
      }
    }
  }
}
